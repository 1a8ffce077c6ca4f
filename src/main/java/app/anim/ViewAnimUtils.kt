/*
 * Runs a combined fade and vertical slide on a view, hiding it downward or bringing it back up
 * from below. An AnimatorSet plays both property animators together with one duration and one
 * interpolator. A view that still carries a legacy Animation only has that animation cancelled and
 * cleared on this call.
 */
package app.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

/**
 * 视图动画工具类。
 * 提供通用视图动画相关的工具方法。
 */
object ViewAnimUtils {

    /**
     * 切换视图的滑动和渐隐动画。
     *
     * @param view 需要应用动画的视图。
     * @param shouldHide 如果为true，视图将逐渐向下滑动并隐藏；如果为false，视图将从底部滑回并渐显。
     */
    fun toggleSlideFade(view: View?, shouldHide: Boolean) {
        // 如果视图为空，则终止
        if (view == null) return

        // 取消正在执行的任何动画
        if (view.animation != null) {
            // The method returns after cancelling, so no slide or fade starts on this call.
            view.animation.cancel()
            view.clearAnimation()
            return
        }

        // 定义动画的持续时间和插值器
        val duration = 500L
        val interpolator: Interpolator = AccelerateInterpolator()

        // 组合渐变和平移动画
        val animatorSet = AnimatorSet().apply {
            // Values set on the set apply to both child animators.
            this.duration = duration
            this.interpolator = interpolator
        }

        val alphaAnimator: ObjectAnimator
        val translationAnimator: ObjectAnimator

        // 根据是否需要隐藏视图设置动画属性
        if (shouldHide) {
            // The slide distance is the view's measured height. A height of 120 px moves it from 0
            // to 120 while alpha falls from 1 to 0. An unmeasured view has height 0, so it only
            // fades.
            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            translationAnimator =
                ObjectAnimator.ofFloat(view, "translationY", 0f, view.measuredHeight.toFloat())
        } else {
            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            translationAnimator =
                ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        }

        // 同时播放渐变和平移动画
        animatorSet.playTogether(alphaAnimator, translationAnimator)
        animatorSet.start()
    }
}
