/*
 * Runs the user's own profile screen, which the router opens by path. Pull-to-refresh asks the
 * view model to reload user info, and the spinner stops when refreshStuta emits. View-model
 * LiveData events drive the other actions: storing a published photo, opening a camera/album
 * bottom sheet, opening a WhatsApp chat, and showing a subscription dialog. A string-keyed
 * app-wide bus event re-reads the portrait from KvStore. onResume copies the stored broadcaster
 * into viewStyle, and openWhatsapp later reads its isValid for the VIP line.
 */
package app.person.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.config.SystemConfig
import com.live.module_persion.R
import com.live.module_persion.viewmodel.PersonViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.ui.BaseFragment
import app.dialog2.CommonDialog
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.profile.BindingIds
import persion.databinding.PersonBindingBase
import app.dialog2.ButtonClickListener

/**
 * Registered under this path so the router can create the fragment from the path string alone.
 */
@Route(path = "/personal/mine")
class PersonalMineFragment : BaseFragment<PersonBindingBase, PersonViewModel>() {


    /**
     * Built on the first showRepeatSubscriptionDialog call and reused afterwards; the
     * isInitialized check guards against reading it before then.
     */
    lateinit var mDialog: CommonDialog
    /**
     * Holds the cancel button's first label, captured before tip mode overwrites it so later
     * non-tip calls can restore it; it stays null until tip mode has run once.
     */
    private var cancelLabel: CharSequence? = null
    override fun initData() {
        // This listener only starts the reload; the spinner is stopped in the refreshStuta
        // observer, not here.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener { refreshLayout ->
            if (viewModel != null) {
                viewModel!!.refreshUserInfo()
            }
        }
        // Only pull-down refresh is used on this screen; bottom load-more is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_person
    }


    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        if (isVisible) {
        }
    }


    override fun onResume() {
        super.onResume()
        // Read again on every resume, so viewStyle carries the latest stored broadcaster when
        // openWhatsapp builds its VIP text.
        val broadcaster = LiveBoxStore.getBroadcaster()
        viewModel?.viewStyle?.broadcaster =
            broadcaster

        if (isVisible) {

        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.run {
            bindData?.refreshMyself?.observe(this@PersonalMineFragment,
                Observer {
                    // The published photo joins the ones the photos screen shows.
                    LiveBoxStore.putMediaEntity(it)
                })

            bindData?.addPhoto?.observe(this@PersonalMineFragment,
                Observer {
                    showPickerDialog()
                })


            bindData?.gotoWhatsApp?.observe(this@PersonalMineFragment,
                Observer {
                    openWhatsapp()
                })

            refreshStuta?.observe(this@PersonalMineFragment,
                Observer {
                    // Any refreshStuta emission finishes the refresh, whatever its value.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
                        .finishRefresh()
                })
        }
        // The bus payload is ignored; the new portrait is always read back from KvStore instead.
        LiveEventBus.get<Any?>("message_system_photo")
            .observe(this, Observer<Any?> {
                updatePortrait()
            })


        viewModel?.run {
            bindData?.showVipTipDialog?.observe(this@PersonalMineFragment,
                Observer<Boolean?> {
                    if (it != null) {
                        // Null values are dropped; true opens the dialog in tip mode and false
                        // opens it with the full content text.
                        showRepeatSubscriptionDialog(it!!)
                    }
                })
        }

    }

    private fun updatePortrait() {
        // Returns the value stored under "portrait" and writes it into viewStyle.
        val avatar = KvStore.getString("portrait")
        viewModel?.viewStyle?.portrait = avatar
    }


    override fun initView() {
        activity?.let {
            StatusBarUtils.setViewPadding(
                it,
                requireView().findViewById<ConstraintLayout>(R.id.person_cl)
            )
        }

        StatusBarUtils.applyStoredStyle(activity)
    }

    private fun showPickerDialog() {
        activity?.let {

            //设置自定义的主题样式
            val dialog = BottomSheetDialog(it, R.style.dialog)
            val window = dialog.window
            // Each side of the sheet's decor view gets 20 pixels of padding.
            window?.decorView?.setPadding(20, 20, 20, 20)

            val mView = LayoutInflater.from(it)
                .inflate(R.layout.dialog_persion_bottom, null)
            dialog.setContentView(mView)
            dialog.show()
            mView.findViewById<TextView>(R.id.tv_persion_dialog_camera)
                .setOnClickListener { view: View? ->
                    dialog.dismiss()
                    // Each option first dismisses the sheet, then starts its pick. The camera
                    // entry calls pickImage and the album entry calls pickAvatar, both with this
                    // fragment.
                    viewModel?.command?.pickImage(fragment)
                }
            mView.findViewById<TextView>(R.id.tv_persion_dialog_album)
                .setOnClickListener { view: View? ->
                    dialog.dismiss()
                    viewModel?.command?.pickAvatar(fragment)
                }

            //            取消
            mView.findViewById<TextView>(R.id.tv_persion_dialog_cancle)
                .setOnClickListener { view: View? ->
                    dialog.dismiss()
                }
        }
    }

    private fun openWhatsapp() {
        val userid = KvStore.getString("my_userid", "")
        val name = KvStore.getString("nick_name", "")
        val whatsappId = KvStore.getString("sp_whatsapp")
        // When the stored id is empty, the method returns without opening anything.
        if (whatsappId.length > 0) {
            val uri: Uri?
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW

            // 格式化 URL：将 ApplicationInfo 与 userid、name、vip 状态拼接
            val formattedUrl = String.format(
                "https://wa.me/%s?text=%s",
                whatsappId,
                Uri.encode("${SystemConfig.getApplicationInfo()}\nID: $userid \nName:$name  \n VIP:  ${viewModel?.viewStyle?.broadcaster?.isValid}")
            )
            uri = Uri.parse(formattedUrl)
            intent.data = uri
            startActivity(intent)
        }

    }
    private fun showRepeatSubscriptionDialog(isTips: Boolean) {
        // Only the first call builds the dialog. Later calls reuse it and only switch the content
        // text and the cancel label.
        if (!::mDialog.isInitialized) {
            val builder: CommonDialog.LayoutBuilder =
                CommonDialog.LayoutBuilder(requireContext())
                    .setContentLayout(R.layout.repeat_subscription_tip)
                    .withClickListener(
                        R.id.cancel,
                        object : ButtonClickListener {
                            // Although its id is cancel, this button opens the VIP recharge path,
                            // while ok runs the diamonds recharge command.
                            override fun onClick(view: View): Boolean {
                                viewModel?.navigateToVipRecharge()
                                return true
                            }
                        }).withClickListener(
                        R.id.ok,
                        object : ButtonClickListener {
                            override fun onClick(view: View): Boolean {
                                viewModel?.command?.toDiamondsReCharge?.invoke()
                                return true
                            }
                        }) as CommonDialog.LayoutBuilder
            mDialog = builder.ensureDialog()
        }
        // In tip mode the content text is hidden and the cancel button gets another label
        if (isTips) {
            mDialog.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            val cancel = mDialog.findViewById<TextView>(R.id.cancel)
            // The label is captured only once, so repeated tip calls never save the tip label as
            // the original.
            if (cancelLabel == null) cancelLabel = cancel.text
            cancel.setText(getString(R.string.repeat_sub_tip_btn_left_google))

        } else {
            mDialog.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            // The label is restored only if tip mode captured one; before that, the button still
            // shows its label from the layout.
            cancelLabel?.let { mDialog.findViewById<TextView>(R.id.cancel).text = it }
        }
        // Outside tip mode the content text is shown and the cancel button keeps its first label.
        mDialog.show()
    }
}
