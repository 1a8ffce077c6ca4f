/*
 * Sets up a picture-picker request for an activity or fragment and hands it to a PictureFragment
 * with no view of its own, which does the picking. Each constructor takes the config from
 * PictureSelectionConfig.create(), which resets and returns the one shared holder instance, so a
 * new selector wipes the settings of any earlier one. The setters change that shared config and
 * return this so calls can be chained. openPicker then finds or adds the fragment on the chosen
 * FragmentManager and passes the callback to it.
 */
package app.callback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.example.librarypicture.PictureFragment
import com.zhihu.matisse.MimeType

class PictureSelector {
    var fragmentProvider: Provider<PictureFragment>? = null
    var config: PictureSelectionConfig? = null
    /**
     * Resolves to "PictureSelector", so every selector on the same FragmentManager finds and
     * reuses the one fragment added under this tag.
     */
    private val fragmentTag: String = PictureSelector::class.java.simpleName

    fun interface Provider<V> {
        fun get(): V
    }

    /**
     * The child manager ties the picker fragment's lifetime to this fragment rather than to its
     * activity.
     */
    constructor(fragment: Fragment, mimeTypes: Set<MimeType>) {
        fragmentProvider = lazyFragment(fragment.childFragmentManager)
        config = PictureSelectionConfig.create()
        config?.mimeTypes = mimeTypes
    }

    constructor(activity: FragmentActivity, mimeTypes: Set<MimeType>) {
        fragmentProvider = lazyFragment(activity.supportFragmentManager)
        config = PictureSelectionConfig.create()
        config?.mimeTypes = mimeTypes
    }

    fun setImageQuality(quality: Int): PictureSelector {
        config?.imageQuality = quality
        return this
    }

    fun setEnableCamera(enableCamera: Boolean): PictureSelector {
        config?.enableCamera = enableCamera
        return this
    }

    fun setPreviewEnabled(previewEnabled: Boolean): PictureSelector {
        config?.previewEnabled = previewEnabled
        return this
    }

    fun setSingleChoice(singleChoice: Boolean): PictureSelector {
        config?.singleChoice = singleChoice
        return this
    }

    fun setShowOriginal(showOriginal: Boolean): PictureSelector {
        config?.showOriginal = showOriginal
        return this
    }

    /**
     * The cast throws if some other fragment already sits under this tag.
     */
    private fun findFragment(fragmentManager: FragmentManager): PictureFragment? {
        return if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            null
        } else {
            fragmentManager.findFragmentByTag(fragmentTag) as PictureFragment
        }
    }

    private fun findOrAddFragment(fragmentManager: FragmentManager): PictureFragment {
        var fragment = findFragment(fragmentManager)
        if (fragment == null) {
            fragment = PictureFragment()
            // A synchronous commit attaches the fragment before get() returns it and openPicker is
            // called; state loss is allowed, so it may run after state has been saved.
            fragmentManager.beginTransaction().add(fragment, fragmentTag).commitNowAllowingStateLoss()
        }

        return fragment!!
    }

    private fun lazyFragment(fragmentManager: FragmentManager): Provider<PictureFragment> {
        return object : Provider<PictureFragment> {
            private var fragment: PictureFragment? = null

            /**
             * Caches the fragment per provider, and synchronizing stops two threads on their first
             * call from adding two fragments.
             */
            @Synchronized
            override fun get(): PictureFragment {
                if (fragment == null) {
                    fragment = findOrAddFragment(fragmentManager)
                }

                return fragment!!
            }
        }
    }

    fun openPicker(callback: ListCallback<String>?) {
        // The provider is set by both constructors, and the first call here performs the fragment
        // lookup or add.
        fragmentProvider!!.get().openPicker(callback)
    }
}
