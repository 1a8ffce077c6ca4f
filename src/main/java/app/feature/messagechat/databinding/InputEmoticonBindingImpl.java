/*
 * Binds the chat input bar to MessageChatVIewModel. The view model's ViewStyle drives visibility,
 * text and icons, its Command supplies the click handlers, and edits in the text field flow back
 * into ViewStyle through editListener. setViewModel and onChatStateChanged only set dirty bits and
 * request a rebind. executeBindings then snapshots those bits, re-reads only the ViewStyle
 * properties whose masks are hit, and writes the affected views.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.feature.messagechat.BR;

import com.example.module_message_chat.R;
import com.example.module_message_chat.viewModel.MessageChatVIewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bits in mDirtyFlags: 0x1 whole view style, 0x2 viewModel, 0x4 messageLayout, 0x8 recording, 0x10
 * hasInput, 0x20 showGift, 0x40 remark, 0x80 full invalidation. Bits 0x100 to 0x800 exist only in
 * the local copy inside executeBindings.
 */
public class InputEmoticonBindingImpl extends InputEmoticonBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds views found by id rather than by binding tag; R.id.tv_showEmoji is stored at bindings
     * index 6, which the constructor passes on as sendIcon.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_showEmoji, 6);
    }

    // Writes the edited text back into the view style
    public InverseBindingListener editListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change; if the view model or its ViewStyle is null, the typed text
            // is not stored anywhere.
            String msg = TextViewBindingAdapter.getTextString(editText);
            com.example.module_message_chat.viewModel.MessageChatVIewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.example.module_message_chat.viewModel.MessageChatVIewModel.ViewStyle viewStyle = viewModel.getViewStyle();
                boolean viewStyleJavaLangObjectNull = (viewStyle) != (null);
                if (viewStyleJavaLangObjectNull) {

                    viewStyle.setRemark(msg);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x80. All
     * reads and writes hold this object's lock, since the setters and executeBindings both touch
     * it.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;


    public InputEmoticonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots, indices 0 to 6, from the tagged views and
        // viewsWithIds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Index map: 0 root RelativeLayout, 1 emojiIcon, 2 moreIcon, 3 voiceIcon, 4 recordButton, 5
     * editText, 6 sendIcon. The 1 passed to super reserves the single observable slot used for
     * ViewStyle.
     */
    public InputEmoticonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.example.library_audio.widget.RecordAudioButton) bindings[4]
        );

        // Binding tags are cleared once the views are found; sendIcon, located by id, keeps its
        // tag.
        editText.setTag(null);
        voiceIcon.setTag(null);
        moreIcon.setTag(null);
        emojiIcon.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        recordButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageChatVIewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MessageChatVIewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every mask in executeBindings contains 0x2, so a new view model refreshes all views
            // and click handlers; only the text watcher, gated on 0x80 alone, is left as is.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChatStateChanged(com.example.module_message_chat.viewModel.MessageChatVIewModel.ViewStyle object, int fieldId) {
        // Runs for changes on the registered ViewStyle: each property this binding reads sets the
        // bit its masks test. A fieldId not listed here returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in every mask except 0x82 and the watcher's 0x80, so a whole-object
                // change refreshes all ViewStyle-driven views but not the click handlers.
                mDirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == BR.messageLayout) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == BR.recording) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        } else if (fieldId == BR.hasInput) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        } else if (fieldId == BR.showGift) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        } else if (fieldId == BR.remark) {
            synchronized (this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during the pass sets fresh bits
            // and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageChatVIewModel viewModel = mViewModel;
        Function0<Unit> viewModelShowRecording;
        Function0<Unit> viewModelSendMessage;
        boolean viewStyleShowGift;
        boolean viewStyleShowRecord;
        String viewStyleRemark;
        boolean viewStyleMessageLayout;
        boolean viewStyleShowSend;
        boolean viewStyleHideSend;
        boolean viewStyleHideRecord;
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x82 means the view model changed or a full invalidation: only then are the
            // Command's two callbacks fetched, and a null view model or Command leaves both null.
            if ((dirtyFlags & 0x82L) != 0) {
                MessageChatVIewModel.Command viewModelCommand;
                if (viewModel != null) {
                    viewModelCommand = viewModel.getCommand();
                } else {
                    viewModelCommand = null;
                }
                if (viewModelCommand != null) {
                    viewModelShowRecording = viewModelCommand.getShowRecording();
                    viewModelSendMessage = viewModelCommand.getSendMessage();
                } else {
                    viewModelSendMessage = null;
                    viewModelShowRecording = null;
                }
            } else {
                viewModelSendMessage = null;
                viewModelShowRecording = null;
            }
            MessageChatVIewModel.ViewStyle viewStyle;
            if (viewModel != null) {
                viewStyle = viewModel.getViewStyle();
            } else {
                viewStyle = null;
            }
            // Runs on every pass that has any dirty bit, attaching slot 0's change listener to the
            // current ViewStyle; a null ViewStyle drops the previous registration.
            updateRegistration(0, viewStyle);
            // 0xc3 is full invalidation, remark, viewModel or whole-style.
            if ((dirtyFlags & 0xc3L) != 0 && viewStyle != null) {
                viewStyleRemark = viewStyle.getRemark();
            } else {
                viewStyleRemark = null;
            }
            if ((dirtyFlags & 0x87L) != 0 && viewStyle != null) {
                viewStyleMessageLayout = viewStyle.getMessageLayout();
            } else {
                viewStyleMessageLayout = false;
            }
            // 0xa3 covers showGift; the result is recorded as helper bit 0x200 when true or 0x100
            // when false, and that bit picks the icon below.
            long showGiftFlags = dirtyFlags & 0xa3L;
            if (showGiftFlags != 0) {
                if (viewStyle != null) {
                    viewStyleShowGift = viewStyle.getShowGift();
                } else {
                    viewStyleShowGift = false;
                }
                if (showGiftFlags != 0) {
                    if (viewStyleShowGift) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewStyleShowGift = false;
            }
            // 0x93 covers hasInput. Example: hasInput true makes moreIcon visible and hides
            // voiceIcon.
            if ((dirtyFlags & 0x93L) != 0) {
                if (viewStyle != null) {
                    viewStyleShowSend = viewStyle.getHasInput();
                } else {
                    viewStyleShowSend = false;
                }
                viewStyleHideSend = !viewStyleShowSend;
            } else {
                viewStyleShowSend = false;
                viewStyleHideSend = false;
            }
            // 0x8b covers recording, recorded as helper bit 0x800 when true or 0x400 when false.
            long showRecordFlags = dirtyFlags & 0x8bL;
            if (showRecordFlags != 0) {
                if (viewStyle != null) {
                    viewStyleShowRecord = viewStyle.getRecording();
                } else {
                    viewStyleShowRecord = false;
                }
                if (showRecordFlags != 0) {
                    if (viewStyleShowRecord) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                viewStyleHideRecord = !viewStyleShowRecord;
            } else {
                viewStyleShowRecord = false;
                viewStyleHideRecord = false;
            }
        } else {
            viewStyleShowRecord = false;
            viewModelShowRecording = null;
            viewModelSendMessage = null;
            viewStyleHideRecord = false;
            viewStyleRemark = null;
            viewStyleShowSend = false;
            viewStyleHideSend = false;
            viewStyleShowGift = false;
            viewStyleMessageLayout = false;
        }
        // bits 0x100-0x800 pick the icon resources chosen above
        int voiceRes = (dirtyFlags & 0x400L) != 0 ? R.mipmap.message_icon_voice : 0;
        int noMoreRes = (dirtyFlags & 0x200L) != 0 ? R.mipmap.message_icon_chat_no_more : 0;
        int moreRes = (dirtyFlags & 0x100L) != 0 ? R.mipmap.message_icon_chat_more : 0;
        int keyboardRes = (dirtyFlags & 0x800L) != 0 ? R.mipmap.message_input_chat : 0;
        long showGiftDirty = 0xa3L & dirtyFlags;
        // Example: showGift true sets 0x200, so moreIconRes becomes message_icon_chat_no_more,
        // while false sets 0x100 and yields message_icon_chat_more. With no showGift-related bit
        // set the value is 0 and no image is written.
        int moreIconRes = showGiftDirty != 0 ? !viewStyleShowGift ? moreRes : noMoreRes : 0;
        long showRecordDirty = dirtyFlags & 0x8bL;
        // Recording true gives message_input_chat; false gives message_icon_voice.
        int recordIconRes = showRecordDirty != 0 ? !viewStyleShowRecord ? voiceRes : keyboardRes : 0;
        if ((dirtyFlags & 0xc3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops
            // editListener's write-back from looping.
            TextViewBindingAdapter.setText(this.editText, viewStyleRemark);
        }
        if (showRecordDirty != 0) {
            // While recording, editText is hidden, recordButton is shown and emojiIcon shows the
            // keyboard icon; when not recording, the reverse.
            ViewBindingAdapter.setVisible(this.editText, viewStyleHideRecord);
            ImageBindingAdapter.setImageRes(this.emojiIcon, recordIconRes);
            ViewBindingAdapter.setVisible(this.recordButton, viewStyleShowRecord);
        }
        if ((0x80L & dirtyFlags) != 0) {
            // Only the full-invalidation bit installs the watcher, so it is attached once per
            // invalidateAll rather than on each change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) editListener);
        }
        if ((0x93L & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(this.voiceIcon, viewStyleHideSend);
            ViewBindingAdapter.setVisible(this.moreIcon, viewStyleShowSend);
        }
        if (showGiftDirty != 0) {
            // voiceIcon's image follows showGift, while its visibility above follows hasInput.
            ImageBindingAdapter.setImageRes(this.voiceIcon, moreIconRes);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // moreIcon runs sendMessage and emojiIcon runs showRecording; null callbacks are
            // passed through when the view model or Command is null.
            ViewBindingAdapter.setThrottledClick(this.moreIcon, viewModelSendMessage);
            ViewBindingAdapter.setThrottledClick(this.emojiIcon, viewModelShowRecording);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView0, viewStyleMessageLayout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them; 0x80 alone is enough because every
            // mask contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the ViewStyle, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChatStateChanged((com.example.module_message_chat.viewModel.MessageChatVIewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
}
