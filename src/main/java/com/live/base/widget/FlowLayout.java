/*
 * Wrapping row layout. onMeasure and onLayout walk the visible children in order with the same
 * rule: each child goes after the previous one, and a new row starts when the current row already
 * holds a child and this child's width plus margins would pass the available width. Rows stack
 * downward, separated by lineSpacing, and each row is as tall as its tallest child including
 * margins. onMeasure derives the height from these rows, while onLayout positions the children and
 * records how many landed in each row in lineCounts.
 */
package com.live.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.live.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewGroup
 */
public class FlowLayout extends ViewGroup {
    /**
     * Vertical gap in pixels between rows, read from the lineSpacing attribute; it is 0 when
     * unset.
     */
    public int lineSpacing = 0;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<Integer> mAllViews = new ArrayList<>();
        lineCounts = new ArrayList<>();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        lineSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        ta.recycle();

    }

    /**
     * Child count per row from the latest onLayout pass, rebuilt on each pass. The last row is
     * appended after the loop, so the list has at least one entry, which is 0 when no child is
     * visible.
     */
    public List<Integer> lineCounts;

    /**
     * These overrides give children MarginLayoutParams, so layout_margin values from XML survive
     * for both passes; the else branches cover children added with plain LayoutParams.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * 负责摆放整个子View集，一行放不下时换行
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        // The full width, including padding; both paddings are counted into currentHspacing, so
        // they take their share of it.
        int cWidth = r - l;

        int hPadding = paddingLeft + paddingRight;

        lineCounts.clear();

        int left = paddingLeft;
        int maxHeight = 0;
        int lineCount = 0;
        // 当前行的顶部位置
        int lineTop = paddingTop;
        int childLeft;
        int top;
        int right;
        int bottom;

        // Running row width that starts at both paddings. It equals hPadding only while the row is
        // empty.
        int currentHspacing = hPadding;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            ViewGroup.LayoutParams params = childView.getLayoutParams();

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Bounds are computed for the current row first and recomputed below if the child
            // wraps.
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                right = left + marginLayoutParams.leftMargin + childWidth;

                top = lineTop + marginLayoutParams.topMargin;

                bottom = top + childHeight;

                childLeft = left + marginLayoutParams.leftMargin;

            } else {
                childLeft = left;
                top = lineTop;
                right = left + childWidth;
                bottom = top + childHeight;
            }

            int hFull = childWidth + (params instanceof MarginLayoutParams ? ((MarginLayoutParams) params).leftMargin + ((MarginLayoutParams) params).rightMargin : 0);

            int vFull = childHeight + (params instanceof MarginLayoutParams ? ((MarginLayoutParams) params).topMargin + ((MarginLayoutParams) params).bottomMargin : 0);

            // The first test keeps an over-wide child on its own row instead of leaving an empty
            // row before it. Example: width 300, 10 padding on each side, children 100 wide with
            // no margins: the running width goes 20, 120, 220, and the third child gives 320 > 300
            // and wraps, so each row holds two children.
            if (currentHspacing > hPadding && currentHspacing + hFull > cWidth) {
                lineCounts.add(lineCount);
                // The next row starts below this row's tallest child plus lineSpacing.
                lineTop += maxHeight + lineSpacing;
                maxHeight = 0;
                lineCount = 0;
                currentHspacing = hPadding;
                left = paddingLeft;
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                    right = left + marginLayoutParams.leftMargin + childWidth;
                    top = lineTop + marginLayoutParams.topMargin;

                    bottom = top + childHeight;

                    childLeft = left + marginLayoutParams.leftMargin;
                } else {
                    childLeft = left;
                    top = lineTop;
                    right = left + childWidth;
                    bottom = top + childHeight;
                }
            }

            childView.layout(childLeft, top, right, bottom);

            lineCount++;

            if (vFull > maxHeight) {
                maxHeight = vFull;
            }

            // Advancing by the full width, including both margins, keeps left and currentHspacing
            // in step with the measuring pass.
            currentHspacing += hFull;

            left += hFull;
        }

        // Closes the last row, which the loop never ends itself.
        lineCounts.add(lineCount);

    }

    /**
     * 负责设置子View的宽和高，以及容器的宽和高
     *
     * @param widthMeasureSpec  宽测量值
     * @param heightMeasureSpec 高测量值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // The width always comes from the spec size, even under AT_MOST or UNSPECIFIED. With an
        // UNSPECIFIED spec of size 0, every child lands on its own row.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);

        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        /**
         * 记录每一行的view高度
         */
        int lineHeight = 0;

        /**
         * 记录 左右padding值之和
         */
        int hPadding = paddingLeft + paddingRight;

        /**
         * 记录 当前行的顶部位置
         */
        int vPadding = paddingTop;

        int viewMarginWidth = 0;
        int viewMarginHeight = 0;

        int lWidth = hPadding;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();

            if (layoutParams instanceof MarginLayoutParams) {
                // The current row top is passed as the height already used, so children in lower
                // rows are offered less height.
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, vPadding);
                MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                viewMarginWidth = params.leftMargin + params.rightMargin;
                viewMarginHeight = params.topMargin + params.bottomMargin;
            } else {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                viewMarginWidth = 0;
                viewMarginHeight = 0;
            }

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            int fullHeightWidth = childWidth + viewMarginWidth;
            int fullHeightHeight = childHeight + viewMarginHeight;

            // Uses the same wrap rule as onLayout, so both passes agree on where each row starts.
            if (lWidth > hPadding && lWidth + fullHeightWidth > selfWidth) {
                vPadding += lineHeight;
                vPadding += lineSpacing;
                lWidth = hPadding;
                lineHeight = 0;
            }

            if (fullHeightHeight > lineHeight) {
                lineHeight = fullHeightHeight;
            }

            lWidth += fullHeightWidth;
        }

        int fHeight = 0;

        // EXACTLY uses the given height. Other modes add the top padding, the finished rows with
        // their spacing, the last row and the bottom padding. Example: 10 padding top and bottom,
        // two rows 40 tall and lineSpacing 8 give 10 + 40 + 8 + 40 + 10 = 108.
        switch (heightModel) {
            case MeasureSpec.EXACTLY:
                /** 直接使用自身大小 */
                fHeight = selfHeight;
                break;
            default:
                fHeight = vPadding + lineHeight + paddingBottom;
        }

        setMeasuredDimension(selfWidth, fHeight);

    }

}
