/*
 * A floating view that inflates an icon and a text line into the magnet base view and lets callers
 * set both.
 */
package com.live.base.widget.floatingview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.base.R;

public class EnFloatingView extends FloatingMagnetView {
    private final ImageView iconView;
    private final TextView contentView;

    public EnFloatingView(Context context) {
        super(context,null);
        inflate(context, R.layout.base_float_window_layout, this);
        iconView= (ImageView) findViewById(R.id.icon);
        contentView= (TextView) findViewById(R.id.tv_content);
    }

    public void setIconImage(int resId){
        iconView.setImageResource(resId);
    }
    public void setContentText(String text){
        contentView.setText(text);
        // Selecting the TextView is what lets it run marquee scrolling when its layout asks for
        // that.
        contentView.setSelected(true);
    }
}
