/*
 * Shows the configured languages in a list and switches the app locale after the user confirms a
 * choice. onCreate sets the layout, adjusts the toolbar, then copies LanguageConfig.LANGUAGES into
 * languageList and binds it to the list view. A tapped row opens a confirmation dialog. Its
 * confirm button maps the row's string to a language type and passes it to switchLanguage.
 * switchLanguage stores and applies the locale, then navigates to the main route, and
 * ArrivalCallback recreates the open activities on arrival.
 */
package com.example.module_language.ui

import android.os.Bundle
import android.view.View
import android.widget.ListView
import app.manager.StatusBarUtils
import app.language.adapter.LanguageAdapter
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_language.R
import com.live.base.base.BaseAppCompatActivity
import com.live.base.language.LanguageConfig
import com.live.base.language.MultiLanguage
import com.live.base.widget.IToolbar

/**
 * Registered with ARouter under this path, so other code opens the screen by route string rather
 * than by class.
 */
@Route(path = "/language/language")
class LanguageActivity : BaseAppCompatActivity() {
    /**
     * Filled by initLanguageList, which only appends, so each language appears once only while
     * that method runs once per activity instance.
     */
    var languageList: ArrayList<String> = ArrayList()
    fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.language_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initToolbar and initLanguageList, because both look up
        // views by id.
        setContentView(getLayoutId(savedInstanceState))
        initToolbar()
        initLanguageList()
    }

    fun initToolbar() {
        val tlLayout = findViewById<IToolbar>(R.id.mine_tl_title)
        StatusBarUtils.setToolbarPadding(this, tlLayout)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    fun initLanguageList() {
        for (it in LanguageConfig.LANGUAGES) {
            languageList.add(it)
        }
        val languageAdapter = LanguageAdapter(languageList)
        findViewById<ListView>(R.id.mine_language_list).adapter = languageAdapter
        // The tapped item is cast to String, so the adapter's items must be the language names
        // taken from languageList.
        findViewById<ListView>(R.id.mine_language_list).setOnItemClickListener { parent, _, position, _ ->
            val language = parent.getItemAtPosition(position) as String
            CommonDialog.CommonBuilder(this@LanguageActivity).run {
                setTitle(getString(R.string.language_switch_tip, language))
                setCancelText(getString(R.string.base_cancel))
                setConfirmButton(getString(R.string.base_confirm),
                    object : ButtonClickListener {
                        override fun onClick(view: View): Boolean {
                            val languageType = MultiLanguage.getLanguageType(language)
                            switchLanguage(languageType)
                            return true
                        }

                    })
                show2()
            }
        }
    }

    fun switchLanguage(languageType: Int) {
        // When isNeedSwitchLanguage returns false, nothing is stored, applied or navigated.
        if (MultiLanguage.isNeedSwitchLanguage(languageType)) {
            MultiLanguage.setLocale(languageType)
            MultiLanguage.setApplicationLanguage(this)
            // The locale is stored and applied before navigating, and ArrivalCallback's
            // recreateAll runs only after the main route has been reached.
            ARouter.getInstance().build("/main/main")
                .navigation(this@LanguageActivity, ArrivalCallback())
        }
    }
}
