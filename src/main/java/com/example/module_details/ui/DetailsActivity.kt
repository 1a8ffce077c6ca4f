/*
 * Shows a user's details screen for the routed base_uid, which ARouter injects in onPreInit. The
 * album fragment and a routed feed fragment sit in a ViewPager2 whose height is set to the
 * measured height of the shown page, both when a tab is selected and when a "details_moments_ok"
 * event arrives. Live data observers add evaluation tags to a flow layout, open the report dialog
 * and toggle voice playback. The playing flag is shared by the audio observer and the OnAudio
 * callbacks, which also start and stop the voice animation; onStop halts playback.
 */
package com.example.module_details.ui

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.audio.AudioPlayFactory
import com.example.audio.OnAudio
import app.download.DiskCacheManager
import app.details.DetailsViewTypes
import com.example.module_details.R
import app.banner.FragmentPageAdapter
import app.banner.EvaluationAdapter
import com.example.module_details.bean.Tag
import app.details.binding.DetailsLayoutBinding
import com.example.module_details.viewModel.DetailsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.expanding.showToast
import com.live.base.widget.FlowLayout
import app.manager.StatusBarHelper
import app.manager.StatusBarUtils
import app.manager.showReportDialog
import app.services.ServiceLocator
import kotlinx.android.synthetic.main.activity_details_layout.*
import kotlin.jvm.JvmField

/**
 * Opened through ARouter at this path; the base_uid extra fills baseUid.
 */
@Route(path = "/details/details")
class DetailsActivity : BaseActivity<DetailsLayoutBinding, DetailsViewModel>() {

    /**
     * 用户id
     */
    @Autowired(name = "base_uid")
    @JvmField
    var baseUid: String? = null

    /**
     * Looked up lazily, so the view is found on first use rather than at construction.
     */
    private val flowLayout by lazy {
        findViewById<FlowLayout>(R.id.flowlayout)
    }

    private val evaluationAdapter by lazy { EvaluationAdapter() }
    /**
     * Set true only by the OnAudio onStart callback and cleared on stop or completion, or when a
     * new audio emission arrives while it is true, which makes that emission act as a stop toggle.
     */
    private var playing = false
    override fun onBindData() {
        StatusBarHelper.setup(this)
        StatusBarUtils.detectAndApplyStyle(this)
    }


    /**
     * 加载details评价标签
     */

    private fun addEvaluationTag(tag: Tag) {
        // Inflated with attachToRoot false, so it can be added to the flow layout explicitly
        // below.
        val view =
            LayoutInflater.from(this).inflate(R.layout.item_evaluation_layout, flowLayout, false)
        val tv_content: TextView = view.findViewById(R.id.tv_content)
        val count = tag.count
        val content = tag.content

        val tv_count: TextView = view.findViewById(R.id.tv_count)
        // Counts above 999 show a fixed string resource instead of the number: 1000 shows the
        // resource text, while 999 shows "999".
        if (count > 999) {
            tv_count.text = getString(R.string.details_evaluation_tag)
        } else {
            tv_count.text = count.toString()
        }
        tv_content.text = content
        flowLayout.addView(view)
    }


    private fun initTabsAndPager() {
        // Album page gets the uid and is_details = true as fragment arguments.
        val albumFragment = AlbumFragment()
        val bundle = Bundle()
        bundle.putString("base_uid", baseUid)
        bundle.putBoolean("is_details", true)
        albumFragment.arguments = bundle

        // Feed page is built by the router with the same two arguments and cast to Fragment, so it
        // can share the adapter with the album page.
        val momentsFragment =
            ARouter.getInstance().build("/feed/detailsFeed").withString("base_uid", baseUid)
                .withBoolean("is_details", true).navigation() as Fragment

        // List order fixes page positions: 0 is album, 1 is moments, matching the mediator's
        // titles below.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(albumFragment)
        fragments.add(momentsFragment)
        val pageAdapter = FragmentPageAdapter(fragments, this)
        val viewPager: ViewPager2 = findViewById(R.id.viewPager)
        viewPager.adapter = pageAdapter
        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The mediator stores each tab's position in its tag, so selecting a tab resizes
                // the pager to that page.
                if (tab?.tag is Int) {
                    updatePagerHeight(tab.tag as Int)
                }
                if (tab != null && tab.text != null) {
                    // toString drops any earlier span, so a fresh bold span over the whole trimmed
                    // text replaces the old style.
                    val text = tab.text.toString().trim()
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0, text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tab.text = spannableString
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.text != null) {
                    // Same rebuild as selection, but with a NORMAL span, so only the selected tab
                    // stays bold.
                    val text = tab.text.toString().trim()
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0, text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tab.text = spannableString
                }
            }
        })

        // tab 的 tag 保存页面位置, 选中时用来调整 ViewPager 高度
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                // Positions other than 0 and 1 get no title but still receive their position tag.
                0 -> {
                    tab.text = getString(R.string.base_album)
                }
                1 -> {
                    tab.text = getString(R.string.base_moments)
                }
            }
            tab.tag = position
        }.attach()
    }


    override fun initData() {

        val iv_report: ImageView = findViewById(R.id.iv_report) // 图标变白色
        // The literal is a Long in Kotlin, so toInt is needed; it is opaque white ARGB.
        iv_report.setColorFilter(0xFFFFFFFF.toInt())

        initExtra()
        initTabsAndPager()

        // Details load and the IM permission check run only when a uid was passed; the permission
        // result is inverted into isFollowed.
        baseUid?.let {
            viewModel?.loadDetails(it)
            val imService = ServiceLocator.getInstance().getImService()
            imService?.checkPermission(it) { perform ->
                viewModel?.viewStyle?.isFollowed = perform.not()
            }
        }

    }

    /**
     * 布局id
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
       return R.layout.activity_details_layout
    }

    /**
     * 设置 Binding 变量名
     */
    override fun getVariableId(): Int {
        return DetailsViewTypes.viewModel
    }


    override fun onPreInit() {
        super.onPreInit()
        // Fills the @Autowired baseUid from the launching intent's extras.
        ARouter.getInstance().inject(this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Playback stops whenever the screen is no longer visible, and the OnAudio stop callback
        // can then reset the UI.
        AudioPlayFactory.instance.stop()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.liveData?.tags?.observe(this, { tags: List<Tag>? ->
            tags?.apply {
                forEach { addEvaluationTag(it) }

            }
        })

        viewModel?.liveData?.report?.observe(this) {
            ShowReportDialog()
        }

        viewModel?.liveData?.audio?.observe(this) {
            // A null or empty audio value shows an error toast and plays nothing.
            if (it.isNullOrEmpty()) {
                showToast(R.string.error_data)
                return@observe
            }
            // A second emission while playing stops the animation and the player and hides the
            // tags, without starting again.
            if (playing) {
                playing = false
                viewModel?.viewStyle?.detailsTagsVisible = false
                val animationDrawable =
                    findViewById<ImageView>(R.id.voiceAnimator).drawable as AnimationDrawable
                animationDrawable.stop()
                AudioPlayFactory.instance.stop()
                return@observe
            }
            var url: String? = it
            // Remote http or https sources are swapped for the disk cache's proxy URL; other
            // strings are parsed as given.
            if (it.startsWith("http")) {
                val downloader = DiskCacheManager.getDiskCache(this)
                url = downloader?.getProxyUrl(it)
            }
            AudioPlayFactory.instance.startPlay(self, Uri.parse(url),
                object : OnAudio {
                    override fun onComplete(uri: Uri?) {
                        viewModel?.viewStyle?.detailsTagsVisible = false
                        val animationDrawable =
                            voiceAnimator.drawable as AnimationDrawable
                        animationDrawable.stop()
                        playing = false
                    }

                    // The player asks the activity for its state through the shared playing flag.
                    override fun isAudioPlaying(): Boolean {
                        return isPlaying()
                    }

                    override fun onProgress(uri: Uri?, current: Int, duration: Int) {
                    }

                    // Same reset as completion, so an external stop from onStop also clears the
                    // flag and the animation.
                    override fun onStop(uri: Uri?) {
                        viewModel?.viewStyle?.detailsTagsVisible = false
                        val animationDrawable =
                            voiceAnimator.drawable as AnimationDrawable
                        animationDrawable.stop()
                        playing = false
                    }

                    // The animation starts and the flag is set only once the player reports an
                    // actual start, not when the request is made.
                    override fun onStart(uri: Uri?) {
                        val animationDrawable =
                            voiceAnimator.drawable as AnimationDrawable
                        animationDrawable.start()
                        viewModel?.viewStyle?.detailsTagsVisible = true
                        playing = true
                    }

                    // Errors only toast; the playing flag and the animation are left as they are.
                    override fun onError() {
                        showToast(R.string.error_data)
                    }
                })
        }

        // The moments page signals that its content is ready, so the pager is resized to position
        // 1.
        LiveEventBus.get<Any>("details_moments_ok").observe(this) {
            updatePagerHeight(1)
        }

        // A report_user event closes this screen.
        LiveEventBus.get("report_user", Int::class.java).observe(this) {
            finish()
        }
    }

    private fun isPlaying(): Boolean {
        return playing
    }

    private fun initExtra() {
    }

    private fun updatePagerHeight(currentItem: Int) {
        val pagerAdapter = viewPager.adapter as FragmentPageAdapter
        // getPageView can return null when that page has no view yet, and then nothing is resized.
        val view = pagerAdapter.getPageView(currentItem)
        if (view != null) {
            // Posted so the measurement runs after the page view has been laid out and has a
            // width.
            view.post { syncPagerHeight(view, viewPager) }
        }

    }

    /**
     * Measuring with an exact width and an unspecified height yields the page's full content
     * height: for a 1080-pixel width and content 2400 pixels tall, the pager height becomes 2400.
     */
    private fun syncPagerHeight(view: View, viewPager: ViewPager2) {
        val measuredWidth = view.width
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        view.measure(widthMeasureSpec, heightMeasureSpec)
        val s = "height=${viewPager.layoutParams.height}" +
                "=============measuredHeight =${view.measuredHeight}"

        // Layout params are reassigned only when the height differs, which avoids a layout pass
        // that changes nothing.
        if (viewPager.layoutParams.height != view.measuredHeight) {
            val layoutParams = viewPager.layoutParams
            layoutParams.height = view.measuredHeight
            viewPager.layoutParams = layoutParams
        }
    }

    ////举报dialog
    private fun ShowReportDialog() {
        // Requires baseUid to be set. The first callback fetches call info and reports the user
        // with it, and the second blocks the user.
        val reportUid = baseUid!!
        showReportDialog(self, reportUid, {
            ServiceLocator.getInstance().getCallService()?.fetchCallInfo(this) {
                viewModel?.reportUser(baseUid.orEmpty(), it)
            }
        }, { s ->
            viewModel?.blockUser(baseUid.orEmpty())
        })
    }

}
