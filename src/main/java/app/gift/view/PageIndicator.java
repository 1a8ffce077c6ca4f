/*
 * Draws one dot per ViewPager page in a LinearLayout and highlights the dot of the selected page.
 * The constructor adds all dots and marks the first one. onPageSelected repaints every dot, and
 * the other listener callbacks do nothing.
 */
package app.gift.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.live.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager滑动监听
 */

public class PageIndicator implements ViewPager.OnPageChangeListener {

    private int selectedResId;
    private int normalResId;
    private List<ImageView> dots;
    private int count;

    public PageIndicator(Context context, LinearLayout parent, int count) {
        this.count = count;
        dots = new ArrayList<>();
        selectedResId = R.drawable.base_vip_dot_select;
        normalResId = R.drawable.base_vip_dot_normal;
        for (int i = 0; i < this.count; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // The margins and the 20 by 20 size are in pixels.
            lp.leftMargin = 20;
            lp.rightMargin = 20;
            lp.height = 20;
            lp.width = 20;
            // The first dot starts selected, to match the pager's first page.
            imageView.setBackgroundResource(i == 0 ? selectedResId : normalResId);
            parent.addView(imageView, lp);
            dots.add(imageView);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < this.count; j++) {
            // The position is reduced modulo the dot count, so positions past the last dot wrap
            // around. For example, with 3 dots, page 4 selects dot 1.
            if ((i % this.count) == j) {
                dots.get(j).setBackgroundResource(selectedResId);
            } else {
                dots.get(j).setBackgroundResource(normalResId);
            }
        }
    }
}
