// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served here): the device's
// date wheels (a DatePicker in spinner mode, limited to the range given) with cancel and confirm
// buttons, in a dialog; confirm tells the listener the chosen date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final FrameLayout container;
    private final DatePicker picker;
    private final OnTimeSelectListener listener;
    private View clicked;

    /**
     * The isDialog argument is ignored and a Dialog is always built; Android-PickerView shows the
     * picker in a dialog only when isDialog is true, and otherwise adds it at the bottom of the
     * activity's content view.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          View.OnClickListener cancelListener, Calendar start, Calendar end, boolean isDialog) {
        this.listener = listener;
        dialog = new Dialog(context);
        container = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(confirm);
        picker = new DatePicker(context);
        if (start != null) picker.setMinDate(start.getTimeInMillis());
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        Calendar now = end != null ? end : Calendar.getInstance();
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (changeListener != null) changeListener.onTimeSelectChanged(date().getTime());
                });
        content.addView(buttons);
        content.addView(picker);
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(container);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onTimeSelect(date().getTime(), clicked);
        });
    }

    private Calendar date() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return date;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The layout that holds the picker inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return (ViewGroup) container.getChildAt(0);
    }

    /** Shows the picker; v is handed back to the listener as the view the pick came from. */
    public void show(View v) {
        clicked = v;
        dialog.show();
    }
}
