/*
 * Supplies the three ids BaseAdapter reads through these overrides, pairing ExtraResponseBean rows
 * with ExtraResponseBaseBinding and MessageChatVIewModel.
 */
package app.feature.messagechat.adapter;

import com.example.module_message_chat.R;
import com.example.module_message_chat.bean.ExtraResponseBean;
import com.example.module_message_chat.viewModel.MessageChatVIewModel;
import com.live.base.adapter.BaseAdapter;

import app.feature.messagechat.BR;
import app.feature.messagechat.databinding.ExtraResponseBaseBinding;

/**
 * Each item is an ExtraResponseBean bound to BR.data in message_item_response, with
 * MessageChatVIewModel bound to BR.viewModel.
 */
public final class MessageResponseAdapter extends BaseAdapter<ExtraResponseBean, ExtraResponseBaseBinding, MessageChatVIewModel> {

   @Override
   public int getVariableId() {
      return BR.data;
   }

   @Override
   public int getLayoutId() {
      // The same layout MessageChatBinderMapper registers under local index 7, which resolves to
      // ExtraResponseBinding.
      return R.layout.message_item_response;
   }

   @Override
   public int getViewModelVariableId() {
      return BR.viewModel;
   }
}
