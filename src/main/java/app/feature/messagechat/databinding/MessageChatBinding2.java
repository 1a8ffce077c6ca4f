/*
 * Binds a message-list screen to a MessageViewModel. It toggles the visibility of two images and a
 * title from the view model's observable ViewStyle, and wires throttled clicks on two text views
 * to the like and visitor functions of the view model's command. The ViewStyle is registered as
 * observable local field 0, so its property changes arrive through onFieldChange and
 * onChangeStateLiveData, which set one dirty bit per property. executeBindings then re-reads only
 * the properties whose bits, or the view model or full-invalidation bits, are set. The toolbar,
 * refresh layout and recycler view are found by id and carry no expressions.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter;
import app.feature.messagechat.BR;
import com.example.module_message_chat.R;
import com.example.module_message_chat.viewModel.MessageViewModel;
import com.live.base.widget.IToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MessageChatBinding2 extends MessageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is the whole ViewStyle, 2 the view model, 4 like, 8 visitor, 0x10 prompt and 0x20
     * full invalidation.
     */
    public long mDirtyFlags;

    public MessageChatBinding2(DataBindingComponent component, View root) {
        // Nine views are collected; indices 6 to 8 come from the id table in the static block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public MessageChatBinding2(DataBindingComponent component, View root, Object[] objs) {
        // The 1 is the number of observable local fields this binding tracks, which is the
        // ViewStyle registration.
        super(component, root, 1
                , (SwipeRecyclerView) objs[8]
                , (SmartRefreshLayout) objs[7]
                , (IToolbar) objs[6]
                , (TextView) objs[1]
                , (TextView) objs[3]
        );
        this.mDirtyFlags = -1;

        this.containerLayout = (ConstraintLayout) objs[0];
        this.containerLayout.setTag(null);
        this.leftImage = (ImageView) objs[2];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) objs[4];
        this.rightImage.setTag(null);
        this.titleText = (TextView) objs[5];
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeStateLiveData(MessageViewModel.ViewStyle object, int fieldId) {
        // A whole-object change sets bit 1, which every visibility mask includes, so all three
        // properties are re-read.
        if (fieldId == BR._all || fieldId == BR.viewStyle) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.like) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.visitor) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.prompt) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateLiveData((MessageViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageViewModel value = this.mViewModel;
        MessageViewModel.Command command = null;
        boolean viewStyleB = false;
        boolean viewStyleB2 = false;
        boolean viewStyleB3 = false;
        Function0<Unit> viewModelGotoVisitor = null;
        Function0<Unit> viewModelGotoLike = null;
        MessageViewModel.ViewStyle viewStyle = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x22 is the view model bit or the full-invalidation bit, so ViewStyle changes
            // never touch the click handlers.
            if ((dirtyFlags & 0x22L) != 0) {
                if (value != null) {
                    command = value.getCommand();
                }
                if (command != null) {
                    viewModelGotoVisitor = command.getGotoVisitor();
                    viewModelGotoLike = command.getGotoLike();

                }
            }
            // ViewStyle is read on any change because the registration below must follow it.
            if (value != null) {
                viewStyle = value.getViewStyle();
            }
            // Registering again on each pass moves the listener to whatever ViewStyle the view
            // model now returns, or drops it when that is null.
            updateRegistration(0, viewStyle);

            // Example: a prompt change sets only 0x10. Since 0x10 & 0x33 is nonzero, the title's
            // visibility is refreshed, while 0x10 & 0x27 and 0x10 & 0x2b are zero, so both images
            // keep their state.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewStyle != null) {
                    // read viewStyle.prompt
                    viewStyleB = viewStyle.getPrompt();
                }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewStyle != null) {
                    // read viewStyle.visitor
                    viewStyleB2 = viewStyle.getVisitor();
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewStyle != null) {
                    // read viewStyle.like
                    viewStyleB3 = viewStyle.getLike();
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ViewBindingAdapter.setVisible(this.leftImage, viewStyleB3);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            ViewBindingAdapter.setVisible(this.rightImage, viewStyleB2);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // A null ViewStyle leaves all three flags false, and false is what gets passed here.
            ViewBindingAdapter.setVisible(this.titleText, viewStyleB);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The text view mapped from index 1 gets the like handler and the one from index 3
            // gets the visitor handler; both handlers are null when the command is missing.
            ViewBindingAdapter.setThrottledClick(this.emptyText, viewModelGotoLike);
            ViewBindingAdapter.setThrottledClick(this.countText, viewModelGotoVisitor);
        }
    }

    public void setViewModel(MessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry an id but no binding expression, and are mapped to array indices 6, 7
        // and 8.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.message_recycler, 8);
    }

    public final ConstraintLayout containerLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView titleText;

}
