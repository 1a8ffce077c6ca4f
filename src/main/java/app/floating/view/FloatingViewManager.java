/*
 * Keeps one floating view for the whole process and moves it between FrameLayout containers,
 * usually an activity's content frame. attachApplication builds the view once from the application
 * context, and attachToActivity or attachToContainer remember a container and add the view when it
 * has no other parent. Detaching removes every child carrying the view's tag and forgets the
 * container if it is the remembered one. A list of activity class names, read as a blacklist or a
 * whitelist, decides which activities get a container at all. A container may be remembered before
 * the view exists, and the view is then added to it when it is built.
 */
package app.floating.view;

import android.app.Activity;
import com.live.base.base.BaseApp;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.live.base.widget.floatingview.EnFloatingView;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮框容器
 */
public class FloatingViewManager {
    /**
     * 唯一的标记字符串，用于判断是否已经有了该悬浮窗
     */
    private String tag = "myFloatingView";

    /**
     * 当前的悬浮窗
     */
    private EnFloatingView floatingView;
    /**
     * 记住放置悬浮窗的容器
     */
    private FrameLayout container;
    /**
     * 记录需要执行的过滤作用的类名
     */
    private List<String> classFilter;

    /**
     * 类名过滤作用模式，默认false。
     */
    private boolean whitelistMode = false;


//=================FloatingViewManager静态内部类单例=======================

    private static class InstanceHolder {
        /**
         * The holder class is loaded only on the first getInstance call, and class initialization
         * runs once, so a single instance is created without explicit locking.
         */
        private static final FloatingViewManager instance = new FloatingViewManager();
    }

    /**
     * 获取FloatingViewManager单例对象
     *
     * @return FloatingViewManager
     */
    public static FloatingViewManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Instantiates a new Floating view manager.
     */
    FloatingViewManager() {
    }


    /**
     * 使用应用的Context创建悬浮窗
     *
     * @return FloatingViewManager
     */
    public FloatingViewManager attachApplication() {
        // Calling this again while a view exists does nothing, because createFloatingView returns
        // early.
        createFloatingView(BaseApp.INSTANCE);
        return this;
    }


    /**
     * add floatingView to container.
     *
     */
    private void addToContainer(EnFloatingView floatingView) {
        // With no container remembered, the view stays unattached until a later attachToContainer
        // call.
        if (null == container) {
            return;
        }
        container.addView(floatingView);
    }

    /**
     * Attach a floating view on Activity.
     *
     * @param activity activity
     * @return FloatingViewManager
     */
    public FloatingViewManager attachToActivity(Activity activity) {
        FrameLayout contentLayout = findContentLayout(activity);
        attachToContainer(contentLayout);
        return this;
    }

    /**
     * Attach a floating view on container.
     *
     * @param container 悬浮窗容器
     * @return FloatingViewManager
     */
    public FloatingViewManager attachToContainer(FrameLayout container) {
        // When the view or the container is missing, only the container (possibly null) is
        // remembered, so createFloatingView can later add the view to it.
        if (null == container || null == floatingView) {
            this.container = container;
            return this;
        }
        if (floatingView.getParent() == container) {
            return this;
        } else if (null != this.container && floatingView.getParent() == this.container) {
            // A view can have only one parent, so it leaves the old remembered container before it
            // can be added to the new one.
            this.container.removeView(floatingView);
        }
        // If the view still has a parent that is not the remembered container, it is left there
        // and the remembered container is not changed.
        if (null != floatingView.getParent()) {
            return this;
        }
        this.container = container;
        this.container.addView(floatingView);
        return this;
    }

    /**
     * Removes the floating view from Activity.
     *
     * @param activity activity
     * @return FloatingViewManager
     */
    public FloatingViewManager detachFromActivity(Activity activity) {
        FrameLayout contentLayout = findContentLayout(activity);
        detachFromContainer(contentLayout);
        return this;
    }

    /**
     * Detach from container.
     *
     * @param container 悬浮窗容器
     * @return FloatingViewManager
     */
    public FloatingViewManager detachFromContainer(FrameLayout container) {
        removeFloatingViews(container);
        // A different container is only cleared of tagged views; the remembered reference stays.
        if (this.container == container) {
            this.container = null;
        }
        return this;
    }


    /**
     * Create floating view.
     *
     * @param context context
     */
    private void createFloatingView(Context context) {
        // Locking keeps concurrent callers from creating two views.
        synchronized (this) {
            if (floatingView != null) {
                return;
            }
            // The application context is used so the view does not keep an activity alive.
            floatingView = new EnFloatingView(context.getApplicationContext());
            // The tag lets removeFloatingViews find this view, or stale copies of it, in any
            // container.
            floatingView.setTag(tag);
            floatingView.setLayoutParams(createLayoutParams());
            floatingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap removes the view and drops it, so the next attachApplication builds a
                    // new one.
                    dismiss();
                }
            });
            addToContainer(floatingView);
        }
    }

    /**
     * 找到设置在Activity中的悬浮窗容器
     *
     * @param activity activity
     * @return FrameLayout frameLayout
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (null == activity) {
            return null;
        }

        // A listed name returns null in blacklist mode, and an unlisted name returns null in
        // whitelist mode. For example, with whitelistMode false and the list holding
        // "MainActivity", MainActivity gets no container and the view is not attached there.
        if (null != classFilter && !classFilter.isEmpty()) {
            String message = "现在的本地类名：" + activity.getLocalClassName();
            if (classFilter.contains(activity.getLocalClassName())) {
                if (!whitelistMode) {
                    return null;
                }
            } else {
                if (whitelistMode) {
                    return null;
                }
            }
        }
        try {
            // The cast throws if the content frame is not a FrameLayout, and that exception is
            // caught below, giving null.
            FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // Tagged views are removed first, so attachToContainer finds the view without a parent
            // and adds it again.
            removeFloatingViews(frameLayout);
            return frameLayout;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Create layout params.
     *
     * @return the layout params
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The top margin is 80 pixels, because setMargins takes pixels, not dp.
        params.setMargins(params.leftMargin, 80, params.rightMargin, params.bottomMargin);
        return params;
    }

    /**
     * 获取当前的悬浮窗，可能为空
     *
     * @return FloatingView floatingView
     */
    public EnFloatingView getFloatingView() {
        return floatingView;
    }

    /**
     * dismiss the floatingView on the main thread
     *
     * @return FloatingViewManager
     */
    public FloatingViewManager dismiss() {
        // The work is posted to the main looper, so it runs on the UI thread and after this method
        // returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null==floatingView) {
                    return;
                }
                // The view is removed only when it is attached and a container is known, but the
                // field is cleared in every case.
                if(ViewCompat.isAttachedToWindow(floatingView) && null !=container) {
                    container.removeView(floatingView);
                }
                floatingView=null;
            }
        });
        return this;
    }

    /**
     * 从容器中删除带标记的悬浮窗
     *
     * @param container 悬浮窗容器
     */
    private void removeFloatingViews(FrameLayout container) {
        if (null == container) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            if (tag.equals(container.getChildAt(i).getTag())) {
                container.removeViewAt(i);
                // Removal shifts the later children down one place, so the same index is checked
                // again. For example, with children [tagged, tagged, other], both tagged children
                // are removed.
                i--;
            }
        }
    }

    /**
     * 动态加入一项过滤类名-Activity
     *
     * @param className activity的类名
     * @return FloatingViewManager
     */
    public FloatingViewManager addClassName(String className) {
        // The list is created on first use and accepts duplicates, which do not change the
        // contains check.
        if (null == classFilter) {
            classFilter = new ArrayList<>();
        }
        classFilter.add(className);
        return this;
    }
}
