package kotlinx.android.synthetic.main.vip_fragment

import androidx.fragment.app.Fragment
import com.example.library_banner.RecyclerViewBannerNormal
import com.live.base.widget.IToolbar
import com.live.model_vip.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/*
 * Views of layout vip_fragment reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to a Fragment: looked up in the fragment's view.
 */

val Fragment.it_title: IToolbar
    get() = requireView().findViewById(R.id.it_title)

val Fragment.rb_vip_banner: RecyclerViewBannerNormal
    get() = requireView().findViewById(R.id.rb_vip_banner)

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById(R.id.refreshLayout)

val Fragment.rv_vip: SwipeRecyclerView
    get() = requireView().findViewById(R.id.rv_vip)
