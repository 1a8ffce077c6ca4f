/*
 * Hosts a two-tab screen: a ViewPager2 backed by FoundPagerAdapter, tied to a TabLayout by
 * TabLayoutMediator, with titles from string resources. The selected tab's title is rebuilt as
 * bold text and an unselected one as normal text. A page registers itself through
 * onFragmentAttached, and hidden-state changes of this fragment are passed on to that page. The
 * tab bar gets status-bar padding and styling from the host activity.
 */
package app.found.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.call.api.FragmentListener
import app.found.adapter.FoundPagerAdapter
import app.manager.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_found.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference

@Route(path = "/found1/found")
class FoundFragment : Fragment(), FragmentListener {
    private lateinit var viewPager: ViewPager2
    private lateinit var collectionAdapter: FoundPagerAdapter
    /**
     * A weak reference lets the registered page be collected. Once it is cleared, onHiddenChanged
     * forwarding stops without error.
     */
    private var pageRef: WeakReference<Fragment>? = null


    /**
     * Positions other than 0 and 1 leave the tab text unchanged.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = getString(R.string.base_moments)
            1 -> tab.text = getString(R.string.found_tab_near)
        }
    }

    override fun onFragmentAttached(page: Fragment) {
        pageRef = WeakReference(page)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.found_fragment_layout, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        pageRef?.get()?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The adapter has to be set before TabLayoutMediator.attach, which throws when the ViewPager2
     * has no adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectionAdapter = FoundPagerAdapter(this)
        viewPager = view.findViewById(R.id.found_pager)
        viewPager.adapter = collectionAdapter

        val layout = view.findViewById<TabLayout>(R.id.found_tab_layout)
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                /*
                TAG : 选择字体加粗
                 */
                tab?.text?.let {
                    // Trimming drops surrounding whitespace. The new SpannableString also replaces
                    // any span from an earlier change, so a tab never carries both bold and normal
                    // spans.
                    val trim = it.toString().trim()
                    var spannableString = SpannableString(trim)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(styleSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = spannableString
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                /*
                TAG : 去掉加粗方法
                 */
                tab?.text?.let {
                    // Same rebuild as on selection, but with a NORMAL span so the earlier bold one
                    // is gone.
                    val trim = it.toString().trim()
                    var spannableString = SpannableString(trim)
                    val styleSpan = StyleSpan(Typeface.NORMAL)
                    spannableString.setSpan(styleSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = spannableString
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The mediator creates one tab per adapter item, two here, and calls configureTab for each
        // position.
        TabLayoutMediator(layout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // A detached fragment has no activity, so status-bar padding and styling are skipped then.
        activity?.let {
            StatusBarUtils.setViewPadding(it, layout)
            StatusBarUtils.detectAndApplyStyle(it)
        }
    }
}
