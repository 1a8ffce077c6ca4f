/*
 * Binds the VIP recharge screen to a VipRechargeViewModel. The view model's command supplies click
 * handlers for the buy button and the note text, and its observed view style supplies the
 * broadcaster and end time. When the broadcaster is valid, the price and tip texts show, with the
 * price text formatted from the end-time string resource. The buy button and list hide only while
 * the broadcaster is valid and subscribed through SUB_GPPAY. Setters and observer callbacks only
 * set bits in mDirtyFlags, and executeBindings takes them and updates only the views whose inputs
 * changed.
 */
package recharge.binding;

import android.view.View;

import com.live.module_recharge.R;

import app.recharge.BR;

public class VipRechargeBindingImpl extends VipRechargeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 6 to 10 in the bindings
        // array, so the constructor can pass them to the superclass without tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_vip_title, 6);
        sViewsWithIds.put(R.id.cl_vip_banner, 7);
        sViewsWithIds.put(R.id.vp_vip, 8);
        sViewsWithIds.put(R.id.ll_persion_indicaor, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public VipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 to 5 hold the tagged bound views, and 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.live.base.widget.IToolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.live.base.widget.AuotViewPager) bindings[8]
            );
        // Only views with binding expressions carry tags to clear; the id-only views from
        // sViewsWithIds are not touched.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        this.priceText.setTag(null);
        this.tipText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of every output mask (0x12, 0x17,
                // 0x1b), so the first bind sets every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.VipRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.live.module_recharge.viewmodel.VipRechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three output masks, so a new view model refreshes clicks,
            // visibility and the price text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.live.module_recharge.viewmodel.VipRechargeViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeState(com.live.module_recharge.viewmodel.VipRechargeViewModel.ViewStyle State, int fieldId) {
        // _all sets 0x1 (in 0x17 and 0x1b), broadcaster sets 0x4 (only in 0x17, the visibility
        // group) and endTime sets 0x8 (only in 0x1b, the price text); other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.broadcaster) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so updates during this pass are
            // kept for the next rebind.
            mDirtyFlags = 0;
        }
        // viewModel.command.gotoBuyAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCommandGotoBuyAction = null;
        // viewModel.command.unsubscribeAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCommandUnsubscribeAction = null;
        boolean isValid = false;
        java.lang.String viewModelViewStyle3BroadcasterIsValidPriceTextResourcesGetStringBaseVipEndTimeViewModelViewStyle3Text = null;
        // viewModel.viewStyle
        com.live.module_recharge.viewmodel.VipRechargeViewModel.ViewStyle viewModelViewStyle3 = null;
        // viewModel
        com.live.module_recharge.viewmodel.VipRechargeViewModel viewModel = this.viewModel;
        boolean isSubsSystemGppay = false;
        boolean actionVisible = false;
        int subsSystemGppay = 0;
        // viewModel.command
        com.live.module_recharge.viewmodel.BaseVipViewModel.BaseCommand viewModelCommand = null;
        // viewModel.viewStyle.broadcaster.subsSystem
        int viewModelViewStyle3BroadcasterSubsSystem = 0;
        // viewModel.viewStyle.broadcaster
        com.live.base.bean.Broadcaster viewModelViewStyle3Broadcaster = null;
        // viewModel.viewStyle.endTime
        java.lang.String viewModelViewStyle3EndTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Click handlers depend only on the view model (0x2) or a full invalidate (0x10),
            // never on view-style changes.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getBaseCommand();
                    }


                    if (viewModelCommand != null) {
                        // read viewModel.command.gotoBuyAction
                        viewModelCommandGotoBuyAction = viewModelCommand.getGotoBuy();
                        // read viewModel.command.unsubscribeAction
                        viewModelCommandUnsubscribeAction = viewModelCommand.getUnsubscribe();
                    }
            }

            if (viewModel != null) {
                // read viewModel.viewStyle
                viewModelViewStyle3 = viewModel.getViewStyle3();
            }
            // Observer slot 0 follows the current view style, so its property changes reach
            // onChangeState; a null view style leaves the slot unregistered.
            updateRegistration(0, viewModelViewStyle3);

            if ((dirtyFlags & 0x17L) != 0) {


                    if (viewModelViewStyle3 != null) {
                        // read viewModel.viewStyle.broadcaster
                        viewModelViewStyle3Broadcaster = viewModelViewStyle3.getBroadcaster();
                    }


                    if (viewModelViewStyle3Broadcaster != null) {
                        // read viewModel.viewStyle.broadcaster.isValid
                        isValid = viewModelViewStyle3Broadcaster.getIsValid();
                    }
                // 0x40 and 0x20 are local branch bits above the stored flags: 0x40 marks that the
                // valid branch needs the SUB_GPPAY comparison. They live only in this local copy
                // and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x17L) != 0) {
                    if(isValid) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelViewStyle3 != null) {
                        // read viewModel.viewStyle.endTime
                        viewModelViewStyle3EndTime = viewModelViewStyle3.getEndTime();
                    }


                    // The end time is put into the base_vip_end_time resource string; this runs
                    // even without a view style, with a null argument.
                    viewModelViewStyle3BroadcasterIsValidPriceTextResourcesGetStringBaseVipEndTimeViewModelViewStyle3Text = priceText.getResources().getString(R.string.base_vip_end_time, viewModelViewStyle3EndTime);
            }
        }

            // Only reached when isValid is true, so the subsystem is read only when it can affect
            // the result; otherwise isSubsSystemGppay stays false.
            if ((dirtyFlags & 0x40L) != 0) {

                    // read Broadcaster.SUB_GPPAY
                    subsSystemGppay = com.live.base.bean.Broadcaster.SUB_GPPAY;


                    if (viewModelViewStyle3Broadcaster != null) {
                        // read viewModel.viewStyle.broadcaster.subsSystem
                        viewModelViewStyle3BroadcasterSubsSystem = viewModelViewStyle3Broadcaster.getSubsSystem();
                    }


                    // read viewModel.viewStyle.broadcaster.subsSystem == Broadcaster.SUB_GPPAY
                    isSubsSystemGppay = (viewModelViewStyle3BroadcasterSubsSystem) == (subsSystemGppay);
            }
        // For example, isValid true with subsSystem equal to SUB_GPPAY gives !(true), which is
        // false, hiding the button and list. isValid false gives !(false), which is true, whatever
        // subsSystem is.
        if ((dirtyFlags & 0x17L) != 0) {

                // hidden only while the broadcaster is valid and subscribed through SUB_GPPAY
                actionVisible = !((isValid) ? (isSubsSystemGppay) : (false));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The buy button runs gotoBuy and the note text runs unsubscribe, both through the
            // throttled click adapter; a null command leaves both handlers null.
            app.binding.ViewBindingAdapter.setThrottledClick(this.actionButton, viewModelCommandGotoBuyAction);
            app.binding.ViewBindingAdapter.setThrottledClick(this.noteText, viewModelCommandUnsubscribeAction);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            app.binding.ViewBindingAdapter.setVisible(this.actionButton, actionVisible);
            app.binding.ViewBindingAdapter.setVisible(this.list, actionVisible);
            // Price and tip texts follow isValid directly, so with no broadcaster, where isValid
            // stays false, they hide while the button and list show.
            app.binding.ViewBindingAdapter.setVisible(this.priceText, isValid);
            app.binding.ViewBindingAdapter.setVisible(this.tipText, isValid);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelViewStyle3BroadcasterIsValidPriceTextResourcesGetStringBaseVipEndTimeViewModelViewStyle3Text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
