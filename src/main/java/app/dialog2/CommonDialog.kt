/*
 * Builds and configures a themed Dialog from a HugoBaseDialogBuilder. applyBuilder wraps the
 * builder's content view in a ViewHelper, installs it, and copies the cancel flags, listeners,
 * gravity, animation and window size onto the dialog. Three nested builders prepare that content
 * view in different ways. CommonBuilder inflates a fixed title, content and button layout and, in
 * applyConfig, hides the parts that have no text or button; LayoutBuilder takes any layout or view
 * as it is; LoadingBuilder inflates a loading layout and attaches an animation to its image.
 * findView, getViewHelper and setClickListener all go through the shared ViewHelper, so they
 * depend on applyBuilder having run first.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.galnenor.idialog.R
import com.galnenor.idialog.dialog.HugoBaseDialogBuilder
import ui.keyboard.KeyboardUtils

class CommonDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Set only in applyBuilder; reading it before then throws
     * UninitializedPropertyAccessException, so every accessor below needs applyBuilder to have
     * run.
     */
    private lateinit var dialogViewHelper: ViewHelper

    /**
     * If the builder has no content view, an earlier call's helper is kept; with no earlier call,
     * the check below throws IllegalArgumentException before anything is installed.
     */
    fun applyBuilder(baseBuilder: HugoBaseDialogBuilder<*>) {
        if (baseBuilder.hasContentView()) { dialogViewHelper = ViewHelper(baseBuilder.contentView) }

        if (!::dialogViewHelper.isInitialized) { throw IllegalArgumentException("the xml layout of dialog should not be null") }
        setContentView(dialogViewHelper.rootView)
        // Handing the helper this dialog is what lets click listeners registered through it close
        // the dialog.
        dialogViewHelper.setDialog(this)
        setCanceledOnTouchOutside(baseBuilder.canceledOnTouchOutside)
        setCancelable(baseBuilder.cancelable)

        if (baseBuilder.hasOnCancelListener()) { setOnCancelListener(baseBuilder.onCancelListener) }
        if (baseBuilder.hasOnDismissListener()) { setOnDismissListener(baseBuilder.onDismissListener) }
        if (baseBuilder.hasOnKeyListener()) { setOnKeyListener(baseBuilder.onKeyListener) }

        val window = window
        window?.setGravity(baseBuilder.gravity)
        // An animStyle of 0 leaves the window animations from the theme untouched.
        if (baseBuilder.animStyle != 0 && window != null) { window.setWindowAnimations(baseBuilder.animStyle) }
        // The attributes are read once, changed in place and written back by setAttributes at the
        // end; with no window, every size step is skipped through the null-safe calls.
        val lp: WindowManager.LayoutParams? = window?.attributes

        // A layoutResId of 0 selects a width taken from the screen: for example, 1080 px times a
        // widthRatio of 0.8 gives 864 px. Any other value is assigned to the width as it is.
        if (baseBuilder.layoutResId == 0) {
            lp?.width = (baseBuilder.context.resources.displayMetrics.widthPixels * baseBuilder.widthRatio).toInt()
        } else {
            lp?.width = baseBuilder.layoutResId
        }

        // The height is capped at the given share of the screen height
        val maxHeight = (baseBuilder.context.resources.displayMetrics.heightPixels * baseBuilder.dimAmount).toInt()
        // Example: with heightPixels 2000 and dimAmount 0.6, maxHeight is 1200, so a height of
        // 1500 becomes 1200 while 800 stays 800.
        lp?.height = if (baseBuilder.height <= maxHeight) { baseBuilder.height } else maxHeight
        window?.setAttributes(lp)
    }

    fun getViewHelper(): ViewHelper { return dialogViewHelper }

    fun <T : View> findView(id: Int): T? { return dialogViewHelper.getView<T>(id) }

    /**
     * Returns this so that several listeners can be registered in one chain after applyBuilder.
     */
    fun setClickListener(id: Int, onClickListener: ButtonClickListener): CommonDialog {
        dialogViewHelper.setOnClickListener(id, onClickListener)
        return this
    }

    /**
     * Each touch is first shown to KeyboardUtils together with the focused view; it is then
     * dispatched as usual, and that result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        KeyboardUtils.hideKeyboardOnTouch(currentFocus, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * hasCancel and hasConfirm record which buttons the caller supplied, so that applyConfig can
     * choose between a one-button and a two-button arrangement.
     */
    class CommonBuilder : HugoBaseDialogBuilder<CommonBuilder> {
        private var hasCancel: Boolean = false
        private var hasConfirm: Boolean = false
        /**
         * Set once a layout has been inflated into fl_content. From then on setTitle no longer
         * stores text, and applyConfig no longer adds the default content.
         */
        private var hasCustomContent: Boolean = false
        private lateinit var view: View

        constructor(context: Context) : this(context, R.style.dialog)

        constructor(context: Context, themeResId: Int) : super(context, themeResId) {
            // The common layout becomes the content as soon as the builder is made, so later
            // setters can inflate into its fl_content. It is inflated without a parent, so its
            // root layout params are not applied here.
            setContentView(LayoutInflater.from(this.context).inflate(R.layout.dialog_common, null))
        }

        fun setTitle(charSequence: CharSequence): CommonBuilder {
            // Text is stored under the content text view's id, and only while no custom content
            // exists; once setContentLayoutRes has inflated a layout, this call does nothing.
            if (!::view.isInitialized && !hasCustomContent) { mTextArray.put(R.id.tv_dialog_common_content, charSequence)
            }
            return this
        }

        fun setContentLayoutRes(layoutRes: Int): CommonBuilder {
            if (layoutRes != 0) {
                // attachToRoot true adds the inflated views to fl_content at once. A layoutRes of
                // 0 is ignored and leaves hasCustomContent as it was.
                LayoutInflater.from(context).inflate(layoutRes, findView<ViewGroup>(R.id.fl_content), true)
                hasCustomContent = true
            }
            return this
        }

        fun setCancelText(charSequence: CharSequence): CommonBuilder {
            // The listener does nothing but return true, the value that
            // ViewHelper.setOnClickListener answers by dismissing the dialog.
            setCancelButton(charSequence, object : ButtonClickListener {
                override fun onClick(view: View): Boolean { return true }
            })
            return this
        }

        /**
         * Each call replaces the text and listener stored under the cancel id and marks the cancel
         * button as present.
         */
        fun setCancelButton(charSequence: CharSequence, onClickListener: ButtonClickListener): CommonBuilder {
            mTextArray.put(R.id.tv_dialog_common_cancel, charSequence)
            clickListenerArray.put(R.id.tv_dialog_common_cancel, onClickListener)
            hasCancel = true
            return this
        }

        /**
         * The steps run in order: content first, then the title, then the button arrangement, and
         * only after that the base class's own applyConfig.
         */
        override fun applyConfig(): Boolean {
            if (::view.isInitialized) {
                findView<View>(R.id.fl_content)?.run {
                    (this as FrameLayout).addView(view)
                }
            } else if (!hasCustomContent) {
                // With no custom content, the default layout fills fl_content. This also sets
                // hasCustomContent, so a later setTitle is ignored.
                setContentLayoutRes(R.layout.dialog_commom_default_content)
            }

            // Without a title text the title and its divider are hidden
            if (mTextArray.get(R.id.tv_dialog_common_title) == null || mTextArray.get(R.id.tv_dialog_common_title).isEmpty()) {
                // isEmpty is reached only for non-null text, because the || stops at the first
                // true check.
                findView<View>(R.id.tv_dialog_common_title)?.visibility = View.GONE
                findView<View>(R.id.dialog_line_1)?.visibility = View.GONE
            }

            // With neither button set, a default confirm button is added with a listener that only
            // returns true, and it is given the centred single-button background.
            if (!hasCancel && !hasConfirm) {
                setConfirmButton(context.getString(R.string.dialog_default_confirm), object : ButtonClickListener {
                    override fun onClick(view: View): Boolean { return true }
                })
                findView<View>(R.id.tv_dialog_common_confirm)?.run {
                    setBackgroundResource(R.drawable.dialog_center_btn_bg)
                }
                // The unused button and dialog_line_3 are passed to withVisible with false in
                // every single-button case.
                withVisible(R.id.tv_dialog_common_cancel, false)
                withVisible(R.id.dialog_line_3, false)
            } else if (hasCancel && !hasConfirm) {
                // Only the cancel button was set, so it takes the centred single-button
                // background.
                findView<View>(R.id.tv_dialog_common_cancel)?.run {
                    setBackgroundResource(R.drawable.dialog_center_btn_bg)
                }
                withVisible(R.id.tv_dialog_common_confirm, false)
                withVisible(R.id.dialog_line_3, false)
            } else if (hasConfirm && !hasCancel) {
                findView<View>(R.id.tv_dialog_common_confirm)?.run {
                    setBackgroundResource(R.drawable.dialog_center_btn_bg)
                }
                withVisible(R.id.tv_dialog_common_cancel, false)
                withVisible(R.id.dialog_line_3, false)
            }
            // When both buttons are set, none of the branches above has run, and both buttons keep
            // the backgrounds from the layout.
            return super.applyConfig()
        }

        /**
         * Mirrors setCancelButton for the confirm id; applyConfig also calls it to add the default
         * button.
         */
        fun setConfirmButton(charSequence: CharSequence, onClickListener: ButtonClickListener): CommonBuilder {
            mTextArray.put(R.id.tv_dialog_common_confirm, charSequence)
            clickListenerArray.put(R.id.tv_dialog_common_confirm, onClickListener)
            hasConfirm = true
            return this
        }

        fun setConfirmTextColor(color: Int): CommonBuilder {
            textColorArray.put(R.id.tv_dialog_common_confirm, color)
            return this
        }
    }

    /**
     * Has no built-in layout: the caller's view becomes the whole content. A layoutRes of 0 in
     * setContentLayout leaves the content as it was.
     */
    class LayoutBuilder : HugoBaseDialogBuilder<LayoutBuilder> {

        constructor(context: Context) : this(context, R.style.dialog)

        constructor(context: Context, themeResId: Int) : super(context, themeResId)

        fun setContentLayout(layoutRes: Int): LayoutBuilder {
            if (layoutRes != 0) {
                setView(LayoutInflater.from(context).inflate(layoutRes, null))
            }
            return this
        }

        fun setView(view: View): LayoutBuilder {
            setContentView(view)
            return this
        }
    }

    class LoadingBuilder : HugoBaseDialogBuilder<LoadingBuilder> {
        private var loadingAnimation: Animation? = null

        constructor(context: Context) : this(context, R.style.dialog)

        constructor(context: Context, themeResId: Int) : super(context, themeResId) {
            setContentView(LayoutInflater.from(this.context).inflate(R.layout.dialog_loading, null))
            withLayout(ViewGroup.LayoutParams.WRAP_CONTENT)
            // An animStyle of 0 makes applyBuilder skip setWindowAnimations for the loading
            // dialog.
            animStyle = 0
            // Loaded once per builder and attached to the image every time applyConfig runs.
            loadingAnimation = AnimationUtils.loadAnimation(this.context, R.anim.dialog_imageview_animation)
        }

        override fun show2(): CommonDialog { return super.show2() }

        override fun applyConfig(): Boolean {
            // If the layout has no view with this id, attaching the animation is skipped without
            // error.
            findView<ImageView>(R.id.iv_dialog_loading)?.run {
                setAnimation(loadingAnimation)
            }
            return super.applyConfig()
        }
    }
}
