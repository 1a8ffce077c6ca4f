/*
 * Receives the result of a conversation-list query and rebuilds the view model's list from it. An
 * empty or null result publishes an empty list at once. Both success and error signal
 * finishRefresh, and an error also posts a toast with the error code.
 */
package com.example.module_message_chat.viewModel

import app.collections.CollectionUtils
import com.example.module_message_chat.R
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * 获取会话列表回调结果
 */
class ConversationCallback(private val viewModel: MessageViewModel) :
    RongIMClient.ResultCallback<MutableList<Conversation>>() {
    override fun onSuccess(conversations: MutableList<Conversation>?) {
        "融云获取数据成功  ${conversations?.size}".toString()
        viewModel.liveData.finishRefresh.value = 1
        // Setting a fresh list and a zeroed counter discards the previous load; list is lateinit,
        // so this must happen before addConversation runs.
        viewModel.list = arrayListOf()
        viewModel.itemCount = 0
        if (CollectionUtils.isNotEmpty(conversations)) {
            val size = conversations!!.size
            conversations.forEach { conversation ->
                viewModel.addConversation(conversation, size)
                // This runs after every item, but only the call where itemCount reaches the batch
                // size publishes the list.
                viewModel.updateIfComplete(viewModel.itemCount, conversations.size)
            }
        } else {
            viewModel.liveData.conversationList.value = viewModel.list
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        "融云获取数据错误  $errorCode".toString()
        viewModel.toastStringLiveData.value =
            viewModel.app.getString(R.string.message_error, errorCode?.value?.toString())
        viewModel.liveData.finishRefresh.value = 1
    }
}
