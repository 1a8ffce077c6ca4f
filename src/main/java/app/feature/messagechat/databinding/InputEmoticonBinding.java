/*
 * Holds the views of the input_emoticon layout and the view model a concrete subclass binds them
 * to; the subclass passes in the views already cast from its inflated layout.
 */
package app.feature.messagechat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.library_audio.widget.RecordAudioButton;
import com.example.module_message_chat.viewModel.MessageChatVIewModel;

public abstract class InputEmoticonBinding extends ViewDataBinding {
    public MessageChatVIewModel mViewModel;
    public final EditText editText;
    public final ImageView emojiIcon;
    public final ImageView moreIcon;
    public final ImageView sendIcon;
    public final RecordAudioButton recordButton;
    public final ImageView voiceIcon;

    /**
     * Parameter order differs from field order: editText, voiceIcon, moreIcon, emojiIcon,
     * sendIcon, recordButton. Callers must keep this order, because the fields are final and are
     * set only here.
     */
    public InputEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView voiceIcon, ImageView moreIcon, ImageView emojiIcon, ImageView sendIcon, RecordAudioButton recordButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.voiceIcon = voiceIcon;
        this.moreIcon = moreIcon;
        this.emojiIcon = emojiIcon;
        this.sendIcon = sendIcon;
        this.recordButton = recordButton;
    }

    public abstract void setViewModel(MessageChatVIewModel viewModel);
}
