/*
 * Binds a VirtualEndViewModel to a screen showing a broadcaster's portrait, nickname and formatted
 * uid, plus an info text and three click targets. Click lambdas come directly from the view model.
 * The broadcaster and text come from its view style, which is observed in slot 0 so its property
 * changes reach onChangeVirtualEndState. Setters and callbacks set bits in mDirtyFlags, and
 * executeBindings takes them and updates only the view groups whose bits are set.
 */
package recharge.binding;

import android.view.View;

import com.live.module_recharge.R;

import app.recharge.BR;

public class VirtualEndBindingImpl extends VirtualEndBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv_vip and tv_agreement have ids but no expressions; they get slots 9 and 10 and become
        // recyclerView and agreementText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_vip, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final android.widget.ImageView mboundView2;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView7;

    public VirtualEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the tagged views 0 to 8 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VirtualEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.infoText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, present in masks 0x12, 0x17 and 0x1b, so every
                // view is set on the first pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.VirtualEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.live.module_recharge.viewmodel.VirtualEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all three output masks, so a new view model rebinds the clicks, the
            // broadcaster views and the info text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVirtualEndState((com.live.module_recharge.viewmodel.VirtualEndViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVirtualEndState(com.live.module_recharge.viewmodel.VirtualEndViewModel.ViewStyle VirtualEndState, int fieldId) {
        // _all sets 0x1 (in 0x17 and 0x1b). simpleBroadcaster sets 0x4, refreshing only the
        // portrait, uid and nickname group (0x17). text sets 0x8, refreshing only infoText (0x1b).
        // Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.simpleBroadcaster) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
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
            // Copy and clear happen together under the lock, so changes made during this pass set
            // new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // viewModel.viewStyle.broadcaster.nickname
        java.lang.String viewModelViewStyle4BroadcasterNickname = null;
        // viewModel.viewStyle.broadcaster.portrait
        java.lang.String viewModelViewStyle4BroadcasterPortrait = null;
        // viewModel.viewStyle.text
        java.lang.String viewModelViewStyle4Text = null;
        // viewModel.viewStyle.broadcaster
        com.live.base.bean.SimpleBroadcaster viewModelViewStyle4Broadcaster = null;
        // viewModel.finishAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelFinishAction = null;
        // viewModel.command
        com.live.module_recharge.viewmodel.BaseVipViewModel.BaseCommand viewModelCommand = null;
        // viewModel.viewStyle.broadcaster.uid
        java.lang.String viewModelViewStyle4BroadcasterUid = null;
        // viewModel
        com.live.module_recharge.viewmodel.VirtualEndViewModel viewModel = mViewModel;
        // viewModel.viewStyle
        com.live.module_recharge.viewmodel.VirtualEndViewModel.ViewStyle viewModelViewStyle4 = null;
        java.lang.String uidTextResourcesGetStringBaseUidViewModelViewStyle4BroadcasterUid = null;
        // viewModel.command.gotoBuyAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCommandGotoBuyAction = null;
        // viewModel.showPrivilegeDialog
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelShowPrivilegeDialog = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The three click handlers depend only on the view model (0x2) or a full invalidate
            // (0x10); view-style changes never rebind them.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishAction
                        viewModelFinishAction = viewModel.getFinishAction();
                        // read viewModel.command
                        viewModelCommand = viewModel.getBaseCommand();
                        // read viewModel.showPrivilegeDialog
                        viewModelShowPrivilegeDialog = viewModel.getShowPrivilegeDialog();
                    }


                    if (viewModelCommand != null) {
                        // read viewModel.command.gotoBuyAction
                        viewModelCommandGotoBuyAction = viewModelCommand.getGotoBuy();
                    }
            }

            if (viewModel != null) {
                // read viewModel.viewStyle
                viewModelViewStyle4 = viewModel.getViewStyle4();
            }


            // Observer slot 0 follows whichever view style the current view model returns, so
            // swapping view models moves the listener with it.
            updateRegistration(0, viewModelViewStyle4);


            if ((dirtyFlags & 0x17L) != 0) {
                    if (viewModelViewStyle4 != null) {
                        // read viewModel.viewStyle.broadcaster
                        viewModelViewStyle4Broadcaster = viewModelViewStyle4.getBroadcaster();
                    }


                    // With no broadcaster, nickname, uid and portrait all stay null, so the texts
                    // get null and loadImage receives a null path.
                    if (viewModelViewStyle4Broadcaster != null) {
                        // read viewModel.viewStyle.broadcaster.nickname
                        viewModelViewStyle4BroadcasterNickname = viewModelViewStyle4Broadcaster.getNickname();
                        // read viewModel.viewStyle.broadcaster.uid
                        viewModelViewStyle4BroadcasterUid = viewModelViewStyle4Broadcaster.getUid();
                        // read viewModel.viewStyle.broadcaster.portrait
                        viewModelViewStyle4BroadcasterPortrait = viewModelViewStyle4Broadcaster.getPortrait();
                    }


                    // read @string/base_uid
                    uidTextResourcesGetStringBaseUidViewModelViewStyle4BroadcasterUid = this.mboundView5.getResources().getString(R.string.base_uid, viewModelViewStyle4BroadcasterUid);
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelViewStyle4 != null) {
                        // read viewModel.viewStyle.text
                        viewModelViewStyle4Text = viewModelViewStyle4.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // confirmButton runs gotoBuy, mboundView2 the finish action and mboundView7 the
            // privilege dialog, each through the throttled click adapter.
            app.binding.ViewBindingAdapter.setThrottledClick(this.confirmButton, viewModelCommandGotoBuyAction);
            app.binding.ViewBindingAdapter.setThrottledClick(this.mboundView2, viewModelFinishAction);
            app.binding.ViewBindingAdapter.setThrottledClick(this.mboundView7, viewModelShowPrivilegeDialog);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The same portrait path loads into both avatarImage and mboundView1.
            app.binding.ImageBindingAdapter.loadImage(this.avatarImage, viewModelViewStyle4BroadcasterPortrait);
            app.binding.ImageBindingAdapter.loadImage(this.mboundView1, viewModelViewStyle4BroadcasterPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uidTextResourcesGetStringBaseUidViewModelViewStyle4BroadcasterUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelViewStyle4BroadcasterNickname);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // infoText takes the view style's text as is; a null view style gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelViewStyle4Text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
