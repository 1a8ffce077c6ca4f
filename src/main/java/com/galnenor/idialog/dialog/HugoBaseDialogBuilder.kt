/*
 * A generic fluent builder collects dialog settings (cancel flags, size, dim, animation, gravity,
 * layout) and per-view text, colors, click listeners and images keyed by view id, then turns them
 * into a CommonDialog. Each with* call stores a value and returns self(), so a chain keeps the
 * subclass type. ensureDialog creates the dialog once, hands the builder to applyBuilder, takes
 * the view helper from the dialog and replays the stored per-view settings through applyConfig.
 * withVisible needs the helper to exist already, while findView returns null until then.
 */
package com.galnenor.idialog.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.galnenor.idialog.R
import app.dialog2.CommonDialog
import app.dialog2.ViewHelper
import app.dialog2.ButtonClickListener
import app.dialog2.ImageLoader

/**
 * The recursive bound lets self() return the concrete subclass, so subclass-specific methods stay
 * callable after a base with* call.
 */
open class HugoBaseDialogBuilder<out BUILDER : HugoBaseDialogBuilder<BUILDER>>(context: Context, themeResId: Int) {

    /**
     * Set only through setDialog; reading it before ensureDialog has run throws, because it is
     * lateinit.
     */
    lateinit var dialog: CommonDialog
        private set

    lateinit var contentView: View
        private set
    var layoutResId = 0
    var context: Context = context
    protected var themeResId = themeResId
    var cancelable = true
    var canceledOnTouchOutside = true
    lateinit var dialogViewHelper: ViewHelper
        private set

    // A párbeszédablak létrehozásakor a nézetsegédre alkalmazott beállítások
    protected val mTextArray: SparseArray<CharSequence> by lazy { SparseArray<CharSequence>() }
    /**
     * Each array is allocated on first access; applyConfig reads all of them, so all exist once
     * the dialog is created.
     */
    protected val textColorStateListArray: SparseArray<ColorStateList> by lazy { SparseArray<ColorStateList>() }
    protected val textColorArray: SparseIntArray by lazy { SparseIntArray() }
    protected val clickListenerArray: SparseArray<ButtonClickListener> by lazy { SparseArray<ButtonClickListener>() }
    protected val imageBitmapArray: SparseArray<Bitmap> by lazy { SparseArray<Bitmap>() }
    protected val imageDrawableArray: SparseArray<Drawable> by lazy { SparseArray<Drawable>() }
    protected val imageLoaderArray: SparseArray<ImageLoader> by lazy { SparseArray<ImageLoader>() }
    /**
     * False until setContentView has been called.
     */
    fun hasContentView() = this::contentView.isInitialized

    /**
     * Reading an unset lateinit listener throws, so callers check the matching has* method first.
     */
    lateinit var onDismissListener: DialogInterface.OnDismissListener

    lateinit var onCancelListener: DialogInterface.OnCancelListener

    lateinit var onKeyListener: DialogInterface.OnKeyListener

    fun hasOnCancelListener() = this::onCancelListener.isInitialized

    fun hasOnDismissListener() = this::onDismissListener.isInitialized

    fun hasOnKeyListener() = this::onKeyListener.isInitialized

    var widthRatio = 0.9//az alapértelmezett szélessége 0,9

    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 2f / 3f is about 0.667.
     */
    var dimAmount = 2f / 3f//háttér elsötétítése

    var animStyle: Int = R.style.default_dialog_anim

    var gravity: Int = Gravity.CENTER

    /**
     * Read only in ensureDialog before the dialog is configured, so changing it after creation has
     * no effect.
     */
    protected var softInputAdjust = false//a billentyűzet mindig látható legyen-e

    fun withCancelable(cancelable: Boolean): BUILDER {
        this.cancelable = cancelable
        return self()
    }

    fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): BUILDER {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return self()
    }


    /**
     * Állítsa be az alsó párbeszédablak stílust
     * Alulról megjelenő animáció és Gravity.BOTTOM igazítás
     */
    fun withBottomDialog(): BUILDER {
        // Overwrites both animStyle and gravity, so a later direct assignment to either one wins
        // over this call.
        this.animStyle = R.style.dialog_from_bottom_anim
        this.gravity = Gravity.BOTTOM
        return self()
    }

    //Állítsa be a teljes szélességet
    fun withFullWidth(): BUILDER {
        this.widthRatio = 1.0
        return self()
    }

    //Állítsa be magasság
    fun withHeight(height: Int): BUILDER {
        this.height = height
        return self()
    }

    //Állítsa be a háttér elsötétítését
    fun withDimAmount(dimAmount: Float): BUILDER {
        this.dimAmount = dimAmount
        return self()
    }

    /**
     * Csak a beágyazó osztály felhasználására
     */
    fun setContentView(contentView: View) {
        this.contentView = contentView
    }

    /**
     * Csak a beágyazó osztály felhasználására
     */
    fun setDialog(dialog: CommonDialog) {
        this.dialog = dialog
    }

    /**
     * Csak a beágyazó osztály felhasználására
     */
    fun setDialogViewHelper(dialogViewHelper: ViewHelper) {
        this.dialogViewHelper = dialogViewHelper
    }

    /**
     * Kattintásfigyelő beállítása a megadott azonosítójú nézetre
     */

    fun withClickListener(id: Int, listener: ButtonClickListener): BUILDER {
        clickListenerArray.put(id, listener)
        return self()
    }

    fun withTextRes(id: Int, textRes: Int): BUILDER {
        // The string is resolved right away with the current context and stored as plain text
        // under the view id.
        val text = context.getString(textRes)
        withText(id, text)
        return self()
    }

    fun withText(key: Int, value: CharSequence): BUILDER {
        // A second call with the same key replaces the earlier text, since SparseArray keeps one
        // value per key.
        mTextArray.put(key, value)
        return self()
    }

    // Azonnal a nézetsegédre hat, ezért a párbeszédablaknak már léteznie kell
    fun withVisible(id: Int, visible: Boolean): BUILDER {
        // Throws if called before ensureDialog, because dialogViewHelper is still uninitialized.
        dialogViewHelper.setVisible(id, visible)
        return self()
    }

    /**
     * Állítsa be az alap elrendezést
     */
    fun withLayout(layoutResId: Int): BUILDER {
        this.layoutResId = layoutResId
        return self()
    }

    /**
     * Megjeleníti a párbeszédablakot, szükség esetén előbb létrehozza
     */
    open fun show2(): CommonDialog {
        // Only the first call builds and configures the dialog; later calls show the existing one,
        // so settings changed after that are not replayed.
        if (this::dialog.isInitialized) {
            dialog.show()
        } else {
            ensureDialog().show()
        }
        return dialog
    }

    protected open fun applyConfig(): Boolean {
        // Order per view: text, int color, color state list, click listener, bitmap, drawable,
        // loader; for the same id a later category is applied after an earlier one.
        for (i in 0 until mTextArray.size())
            dialogViewHelper.setText(mTextArray.keyAt(i), mTextArray.valueAt(i))
        for (i in 0 until textColorArray.size())
            dialogViewHelper.setTextColor(textColorArray.keyAt(i), textColorArray.valueAt(i))
        for (i in 0 until textColorStateListArray.size())
            dialogViewHelper.setTextColorState(textColorStateListArray.keyAt(i), textColorStateListArray.valueAt(i))

        for (i in 0 until clickListenerArray.size())
            dialogViewHelper.setOnClickListener(clickListenerArray.keyAt(i), clickListenerArray.valueAt(i))

        for (i in 0 until imageBitmapArray.size())
            dialogViewHelper.setImageBitmap(imageBitmapArray.keyAt(i), imageBitmapArray.valueAt(i))

        for (i in 0 until imageDrawableArray.size())
            dialogViewHelper.setImageDrawable(imageDrawableArray.keyAt(i), imageDrawableArray.valueAt(i))

        for (i in 0 until imageLoaderArray.size())
            dialogViewHelper.loadImage(imageLoaderArray.keyAt(i), imageLoaderArray.valueAt(i))

        // Always returns true.
        return true
    }

    fun self(): BUILDER {
        // Unchecked cast; it holds only if each subclass declares itself as its own BUILDER
        // argument.
        return this as BUILDER
    }

    fun ensureDialog(): CommonDialog {
        // This guard makes creation and applyConfig happen at most once per builder.
        if (!this::dialog.isInitialized) {
            setDialog(CommonDialog(context, themeResId))
            if (softInputAdjust)
                // The window may be null, so the soft-input mode is set only when one exists.
                dialog.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            dialog.applyBuilder(this)
            // The helper must be taken after applyBuilder and before applyConfig; applyConfig
            // would throw on an uninitialized dialogViewHelper otherwise.
            setDialogViewHelper(dialog.getViewHelper())
            applyConfig()
        }
        return dialog
    }

    fun <VIEW : View> findView(viewId: Int): VIEW? {
        // Unlike withVisible, this returns null instead of throwing when the dialog has not been
        // created yet.
        return if (this::dialogViewHelper.isInitialized) {
            dialogViewHelper.getView(viewId)
        } else null
    }
}
