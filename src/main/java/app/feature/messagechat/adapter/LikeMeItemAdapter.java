/*
 * Supplies the three ids BaseAdapter reads through these overrides, pairing SimpleBroadcaster rows
 * with LikeMeItemBinding and LikeMeViewModel.
 */
package app.feature.messagechat.adapter;

import com.example.module_message_chat.R;
import com.example.module_message_chat.viewModel.LikeMeViewModel;
import com.live.base.adapter.BaseAdapter;
import com.live.base.bean.SimpleBroadcaster;

import app.feature.messagechat.BR;
import app.feature.messagechat.databinding.LikeMeItemBinding;

/**
 * Each item is a SimpleBroadcaster bound to BR.broadcaster in like_me_item_layout, with LikeMeViewModel
 * bound to BR.viewModel.
 */
public final class LikeMeItemAdapter extends BaseAdapter<SimpleBroadcaster, LikeMeItemBinding, LikeMeViewModel> {

   @Override
   public int getVariableId() {
      return BR.broadcaster;
   }

   @Override
   public int getLayoutId() {
      // The same layout MessageChatBinderMapper registers under local index 3.
      return R.layout.like_me_item_layout;
   }

   @Override
   public int getViewModelVariableId() {
      return BR.viewModel;
   }
}
