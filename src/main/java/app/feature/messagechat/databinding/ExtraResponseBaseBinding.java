/*
 * Abstract data-binding base that holds the two bound variables, a response bean and a chat view
 * model, which the concrete binding sets and reads when rebinding.
 */
package app.feature.messagechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_message_chat.bean.ExtraResponseBean;
import com.example.module_message_chat.viewModel.MessageChatVIewModel;

public abstract class ExtraResponseBaseBinding extends ViewDataBinding {

    public ExtraResponseBaseBinding(Object component, View root, int stub) {
        super(component, root, stub);
    }
    public ExtraResponseBean extraData;

    public MessageChatVIewModel viewModel;

}
