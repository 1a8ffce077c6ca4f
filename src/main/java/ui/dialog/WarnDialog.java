/*
 * Shows a bottom-anchored, full-width confirmation dialog with a message and a toggleable check
 * mark, and reports each toggle and the confirm tap to a WarnDialogListener. Cancel only
 * dismisses. Confirm calls onSubmit(true) and then dismisses. Tapping outside does nothing.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_video.R;

public class WarnDialog extends Dialog {

    public String message;
    public WarnDialogListener listener;
    /**
     * Starts false for each new dialog. onCreate does not refresh the icon, so it shows the
     * layout's own image until the first tap.
     */
    public boolean checked;
    public ImageView checkIcon;

    public WarnDialog(Context context, int themeResId, String message, WarnDialogListener listener) {
        super(context, themeResId);
        this.message = message;
        this.listener = listener;
    }

    /**
     * Needs checkIcon, which is only set in onCreate; calling this before the dialog is created
     * throws NullPointerException.
     */
    public final void refreshCheckIcon() {
        checkIcon.setBackground(getContext().getDrawable(checked ? R.mipmap.ic_yes_click : R.mipmap.ic_no_click));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(message);

        checkIcon = (ImageView) findViewById(R.id.iv_click);

        findViewById(R.id.ll_click).setOnClickListener(v -> {
            checked = !checked;
            refreshCheckIcon();
            // listener is called without a null check, so the constructor must be given one.
            listener.onCheckChanged(checked);
        });

        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            listener.onSubmit(true);
            dismiss();
        });


        // Clearing the decor padding and using MATCH_PARENT width lets the dialog span the screen
        // edge to edge, and BOTTOM gravity docks it there.
        View vv = getWindow().getDecorView();
        vv.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wlp);

        getWindow().setGravity(Gravity.BOTTOM);
    }

    //勾选与确认操作监听
    public interface WarnDialogListener {
        void onSubmit(boolean success);

        void onCheckChanged(boolean checked);
    }
}
