/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments, one page per entry; getPageView
 * returns null until that fragment has created its view.
 */
package app.banner

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(private val fragments: List<Fragment>, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getPageView(position: Int): View? {
        return fragments[position].view
    }
}
