/*
 * Serves as the abstract base binding for the message list screen. It holds a swipe-enabled list,
 * its pull-to-refresh container, the toolbar, two text views and the current MessageViewModel. A
 * concrete subclass supplies these views through the constructor and sets the view model.
 */
package app.feature.messagechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.module_message_chat.viewModel.MessageViewModel;
import com.live.base.widget.IToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MessageListBinding extends ViewDataBinding {
  public final SwipeRecyclerView messageList;

  public final SmartRefreshLayout refreshLayout;

  public final IToolbar toolbar;

  public final TextView emptyText;

  public final TextView countText;

  /**
   * A subclass sets this field. It stays null until then.
   */
  public MessageViewModel mViewModel;

  public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SwipeRecyclerView messageList, SmartRefreshLayout refreshLayout,
                               IToolbar toolbar, TextView emptyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.countText = countText;
  }
}
