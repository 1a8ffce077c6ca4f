/*
 * Binds the diamonds dialog: a tap on the background image runs the view model's dismiss action,
 * and the empty-state text shows the TextStyle's spannable text. setViewModel and changes on the
 * observable TextStyle set dirtyFlags bits. executeBindings takes and clears those bits and
 * updates only the views whose masks overlap them. The TextStyle is registered as observable slot
 * 0, the one local field passed to the base constructor, so its changes arrive through
 * onFieldChange.
 */
package recharge.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import com.live.module_recharge.R;
import com.live.module_recharge.viewmodel.DialogDiamondsViewModel;

import kotlin.jvm.functions.Function0;

public class DiamondsDialogBinding extends DiamondsDialogBaseBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views in this map are found by resource id rather than by binding tag: view_bg fills slot 3
     * and recycleView fills slot 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_bg, 3);
        viewsWithIds.put(R.id.recycleView, 4);
    }
    // views
    public final CardView cardView;
    public final ImageView bgImage;
    // 0x1: text style, 0x2: view model, 0x4: text, 0x8: everything
    public long dirtyFlags = -1L;
    public DiamondsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public DiamondsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 become cardView and bgImage, slot 2 emptyText, slot 3 footerView and slot
        // 4 recyclerView. Only the tag-mapped slots 0 to 2 have their tags cleared below.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.bgImage = (ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.DialogDiamondsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogState((DialogDiamondsViewModel.TextStyle) object, fieldId);
        }
        return false;
    }
    /**
     * A text change marks 0x4, which only the 0xf mask covers, so it refreshes emptyText but
     * leaves the click handler alone.
     */
    public final boolean onChangeDialogState(DialogDiamondsViewModel.TextStyle DialogState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the public base field, marks 0x2 and requests a rebind. A null view model yields a
     * null dismiss action and null text on the next pass.
     */
    public void setViewModel(com.live.module_recharge.viewmodel.DialogDiamondsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableStringBuilder viewModelTextStyleText = null;
        com.live.module_recharge.viewmodel.DialogDiamondsViewModel viewModel = this.viewModel;
        Function0 viewModelDismissAction = null;
        com.live.module_recharge.viewmodel.DialogDiamondsViewModel.TextStyle viewModelTextStyle = null;

        // 0xa is the view model bit plus a full refresh. The dismiss action is not observed, so it
        // is re-read only in those cases.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dismissAction
                    viewModelDismissAction = viewModel.getDismiss();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textStyle
                    viewModelTextStyle = viewModel.getTextStyle();
                }

                // Slot 0 is re-registered on each relevant pass, so the listener follows the
                // current TextStyle, or is dropped when it is null.
                updateRegistration(0, viewModelTextStyle);

                if (viewModelTextStyle != null) {
                    // read viewModel.textStyle.text
                    viewModelTextStyleText = viewModelTextStyle.getText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The click goes on bgImage; with a null view model the adapter receives a null
            // action.
            ViewBindingAdapter.setThrottledClick(this.bgImage, viewModelDismissAction);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelTextStyleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone overlaps both masks, 0xa and 0xf, so everything is rebound.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
