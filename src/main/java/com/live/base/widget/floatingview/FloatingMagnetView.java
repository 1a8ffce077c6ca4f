/*
 * A clickable FrameLayout that WindowHelper registers, sets up and attaches to a window on
 * construction. It also defines a runnable that eases the view toward a target point on the main
 * thread.
 */
package com.live.base.widget.floatingview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.floating.view.FloatingListener;
import app.base.ui.widget.floating.utils.WindowHelper;

public class FloatingMagnetView extends FrameLayout {

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors end here, so init runs exactly once per instance.
     */
    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** 将视图逐步移向目标位置的动画 */
    class MagnetAnimator implements Runnable {

        /**
         * Posting to the main looper keeps every position change on the UI thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private long startTime;
        private float targetX;
        private float targetY;

        /**
         * Each step covers a share of the remaining distance equal to the elapsed fraction of 400
         * ms. For example, at 200 ms and x=0 with a target of 100, the view moves 50. The runnable
         * stops reposting once 400 ms have passed, or when the view is no longer attached.
         */
        @Override
        public void run() {
            if (getRootView() != null && getRootView().getParent() != null) {
                float percent = (float) (System.currentTimeMillis() - startTime) / 400f;
                percent = Math.min(1f, percent);
                float stepX = (targetX - getX()) * percent;
                float stepY = (targetY - getY()) * percent;
                translateBy(stepX,stepY);
                if (percent < 1f) {
                    handler.post(this);
                }
            }
        }
    }


    private void init() {
        MagnetAnimator animator = new MagnetAnimator();
        WindowHelper.register(getContext());
        setClickable(true);

        initWindow();
    }

    private void translateBy(float stepX, float stepY) {
        setX(getX() + stepX);
        setY(getY() + stepY);
    }

    /**
     * setup runs before attach, and both receive the same context.
     */
    public void initWindow(){
        WindowHelper.setup(getContext());
        int width = getWidth();
        WindowHelper.attach(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setMagnetViewListener(FloatingListener magnetViewListener) {
    }
}
