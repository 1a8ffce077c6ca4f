/*
 * Binds each Nearby row to near_item_layout through data binding, passing the item and the shared
 * NearViewModel. It then asks the IM service whether chat is allowed, and when the answer arrives
 * it sets the row's icon and the item's hi flag.
 */
package com.example.module_near.adapter

import android.widget.ImageView
import com.example.module_near.R
import com.example.module_near.bean.Nearby
import com.example.module_near.viewModel.NearViewModel
import com.live.base.adapter.BaseAdapter
import near.BindingIds
import near.binding.NearItemBindingBase
import app.call.api.VideoCallApi
import app.services.ServiceLocator

class NearAdapter : BaseAdapter<Nearby, NearItemBindingBase, NearViewModel>() {
    override fun getVariableId(): Int {
        return BindingIds.nearby
    }

    override fun getLayoutId(): Int {
        return R.layout.near_item_layout
    }

    override fun getViewModelVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val ivSayHi: ImageView? = holder.binding.getRoot().findViewById<ImageView>(R.id.iv_say_hi)
        val imService: VideoCallApi? = ServiceLocator.getInstance().getImService()
        // Tagging the icon with the uid lets the async callback check that this recycled view
        // still shows the same user.
        ivSayHi?.setTag(R.id.iv_say_hi, item.uid)
        imService?.checkPermission(item.uid.toString()) { canChat ->
            item?.hi = fun(canChat: Boolean): Boolean {
                return !canChat
            }(canChat)
            if (ivSayHi?.getTag(R.id.iv_say_hi) == item.uid) {
                ivSayHi?.setImageResource(if (canChat) R.mipmap.base_icon_message else R.mipmap.details_icon_hi)
            }
        }
    }
}
