/*
 * Abstract base for a message-list row binding. It holds the row's item and view model variables,
 * plus the three views that the subclass passes in after mapping the layout.
 */
package app.feature.messagechat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.example.module_message_chat.bean.MessageListItem;
import com.example.module_message_chat.viewModel.MessageViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MessageListItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass supplies these views from its mapped array, so they are set before any binding
     * pass runs.
     */
    public MessageListItemBaseBinding(Object component, View root, int stub, RoundedImageView portraitImage
            , AppCompatTextView timeText, AppCompatTextView nicknameText) {
        super(component, root, stub);

        this.portraitImage = portraitImage;
        this.timeText = timeText;
        this.nicknameText = nicknameText;

    }
    public MessageListItem item;

    public MessageViewModel viewModel;

    public final RoundedImageView portraitImage;
    public final AppCompatTextView timeText;
    public final AppCompatTextView nicknameText;
}
