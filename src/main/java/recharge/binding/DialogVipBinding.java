/*
 * Binds a VIP dialog layout to a DialogVipViewModel: the view model's dismiss and showMore
 * callbacks go to setThrottledClick for two images, and the visible property of its second view
 * style drives setVisible on image1. That style object is watched through local field slot 0, so
 * its property changes arrive in onFieldChange and onChangeViewModelState, which set dirty bits;
 * setViewModel and invalidateAll set others. executeBindings reads and clears the bits to decide
 * which views to touch.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import com.live.module_recharge.R;
import com.live.module_recharge.viewmodel.DialogVipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogVipBinding extends VipDialogBaseBinding {
    public static final IncludedLayouts includes = null;

    // views without bound expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_bg, 3);
        viewIdMap.put(R.id.vip_tv_prompt, 4);
        viewIdMap.put(R.id.recycleView, 5);
        viewIdMap.put(R.id.iv_vip_privilege_1, 6);
        viewIdMap.put(R.id.iv_vip_privilege_2, 7);
        viewIdMap.put(R.id.iv_vip_privilege_3, 8);
        viewIdMap.put(R.id.iv_vip_privilege_4, 9);
        viewIdMap.put(R.id.iv_vip_privilege_5, 10);
        viewIdMap.put(R.id.tv_agreement, 11);
    }
    public final CardView cardView;

    public final ImageView mboundView1;

    /**
     * Bits: 0x1 style object replaced or all its properties changed, 0x2 view model set, 0x4 style
     * visible changed, 0x8 full rebind; all ones until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public DialogVipBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 card root, 1 and 2 the two clickable images, 3 to 11 the unbound views
        // listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    public DialogVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving the single observed slot used for the view style.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[11]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.image1.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DialogVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DialogVipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only holds the object registered in executeBindings, so the cast to
                // ViewStyle holds.
                return onChangeViewModelState((DialogVipViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(DialogVipViewModel.ViewStyle ViewModelState, int fieldId) {
        // Returning true makes the binding schedule a rebind; for example a visible change sets
        // 0x4, and the next pass rereads the style and calls setVisible but leaves both click
        // handlers as they are because 0xa is clear.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewStyle2Visible = false;
        DialogVipViewModel viewModel = this.viewModel;
        Function0<Unit> viewModelShowMore = null;
        Function0<Unit> viewModelDismiss = null;
        DialogVipViewModel.ViewStyle viewModelViewStyle2 = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Callbacks are reread only when the view model was replaced or on a full rebind,
                // since nothing observes them; with a null view model both stay null and are
                // passed on as null.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    viewModelDismiss = viewModel.getDismiss();
                    viewModelShowMore = viewModel.getShowMore();
                }

                if (viewModel != null) {
                    viewModelViewStyle2 = viewModel.getViewStyle2();
                }
                // Re-registers slot 0 on every pass so a new style from the view model becomes the
                // watched one; a null style leaves nothing watched.
                updateRegistration(0, viewModelViewStyle2);

                if (viewModelViewStyle2 != null) {
                    viewStyle2Visible = viewModelViewStyle2.getVisible();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Visibility defaults to false when the view model or its style is null.
            ViewBindingAdapter.setVisible(this.image1, viewStyle2Visible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setThrottledClick(this.image1, viewModelShowMore);
            ViewBindingAdapter.setThrottledClick(this.mboundView1, viewModelDismiss);
        }
    }
}
