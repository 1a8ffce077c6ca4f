/*
 * Supplies the two pages of a ViewPager2. Position 0 is the fragment routed at /found/dynamic and
 * any other position is the one at /found2/near, each built through ARouter and cast to Fragment.
 */
package app.found.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class FoundPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * 去找到对应的Fragment页
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            ARouter.getInstance().build("/found/dynamic").navigation() as Fragment
        } else {
            ARouter.getInstance().build("/found2/near").navigation() as Fragment
        }
    }

    /**
     * 返回页数
     */
    override fun getItemCount(): Int = 2


}
