/*
 * Binds one Broadcaster and the RecentVisitorViewModel to a visitor row: the avatar image, the age
 * and name text, and a throttled row click that receives the command's gotoStarShow function with
 * the broadcaster. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed.
 */
package visitors.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.module_visitors.R;
import com.example.module_visitors.viewModel.RecentVisitorViewModel;
import com.live.base.bean.Broadcaster;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import visitors.VisitorIds;

public class VisitorItemBinding extends VisitorItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootView;

    public VisitorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the avatar, 2 the name, 3 the age, and 4 the sex icon,
        // which sViewsWithIds supplies by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VisitorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags on the avatar, root, age and name views are cleared after mapping; setRootTag then
        // records this binding on the root.
        this.avatar.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll turns the all-ones start value
        // into 0x4 and the first pass updates every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings, 0x5 and 0x7, so it
                // forces the image, text and click updates together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBroadcaster(Broadcaster Broadcaster) {
        this.mBroadcaster = Broadcaster;
        synchronized(this) {
            // Bit 0x1 marks the broadcaster, so the next pass refreshes the avatar, age, name and
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VisitorIds.broadcasterId);
        super.requestRebind();
    }

    public void setViewModel(RecentVisitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. On its own it only refreshes the row click, since 0x2
            // & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VisitorIds.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes by variable id. A value of the wrong type throws ClassCastException; an unknown
        // id returns false and the value is dropped.
        if (VisitorIds.broadcasterId == variableId) {
            setBroadcaster((Broadcaster) variable);
        }
        else if (VisitorIds.viewModelId == variableId) {
            setViewModel((RecentVisitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String portrait = null;
        int placeholderRes = 0;
        java.lang.String birAge = null;
        kotlin.jvm.functions.Function1 gotoStarShow = null;
        java.lang.String nickname = null;
        com.live.base.bean.Broadcaster broadcaster = mBroadcaster;
        com.example.module_visitors.viewModel.RecentVisitorViewModel.Command viewModelCommand = null;
        com.example.module_visitors.viewModel.RecentVisitorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The fields are read only when the broadcaster changed or everything was invalidated.
            // With a null broadcaster they stay null, and null is what the setters below receive.
            if ((dirtyFlags & 0x5L) != 0 && broadcaster != null) {
                // read broadcaster.portrait
                portrait = broadcaster.getPortrait();
                // read broadcaster.birAge
                birAge = broadcaster.getBirAge();
                // read broadcaster.nickname
                nickname = broadcaster.getNickname();
            }
            // The command is read whenever any bit is set; a null view model or command leaves
            // gotoStarShow null.
            if (viewModel != null) {
                // read viewModel.command
                viewModelCommand = viewModel.getCommand();
            }
            if (viewModelCommand != null) {
                // read viewModel.command.gotoStarShow
                gotoStarShow = viewModelCommand.getGotoStarShow();
            }
        }
        // The avatar placeholder is chosen under the same 0x5 condition as the image load below.
        if ((dirtyFlags & 0x5L) != 0) {
            // read R.mipmap.base_default_my_portrait
            placeholderRes = R.mipmap.base_default_my_portrait;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // After setBroadcaster the flags are 0x1, and 0x1 & 0x5 is nonzero, so the avatar, age
            // and name update here.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, portrait, placeholderRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, birAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // After setViewModel alone the flags are 0x2, so only this call runs, still passing
            // the current mBroadcaster as the argument.
            ViewBindingAdapter.setThrottledClickWithArg(this.rootView, gotoStarShow, broadcaster);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcaster
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Only the sex icon needs an id lookup; the constructor casts slot 4 to ImageView.
            sViewsWithIds.put(R.id.iv_sex, 4);
        }
}
