/*
 * Keeps one shared PopupWindow that wraps its content, has a transparent background, accepts
 * outside touches, and has its content measured up front so its size is known before it is shown.
 * createPopupWindow builds the window or reuses it, and getPopupWindow throws if none has been
 * created yet.
 */
package app.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.live.base.R;

public class PopupWindowHolder {
    public static PopupWindow popupWindow;

    public static PopupWindow getPopupWindow() {
        if (popupWindow == null) {
            // Callers must run createPopupWindow first; nothing is created lazily here.
            throw new RuntimeException("PopupWindow is null");
        }
        return popupWindow;
    }

    public static PopupWindow createPopupWindow(Context context, View view) {
        // Later calls with the same view return the existing window; a new view gets a new window.
        if (popupWindow == null || popupWindow.getContentView() != view) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setupPopupWindow works on the static field, so it has to run after the assignment
            // above.
            setupPopupWindow(context, view);
        }
        return popupWindow;
    }

    public static void setupPopupWindow(Context context, View view) {
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(2);
        //测量view
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
}
