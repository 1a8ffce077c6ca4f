/*
 * Auto-advancing pager of VIP cards. setupPager loads the titles and contents arrays, installs an
 * adapter that reports Integer.MAX_VALUE pages, and posts a Runnable that selects currentPosition,
 * increments it and reposts itself every intervalMillis. A page-change listener copies each
 * selected page back into currentPosition, so swipes steer the timer. A touch-down pauses the
 * timer, and a release or cancel restarts it. The adapter folds each position onto the cards by
 * modulo and recycles detached pages through a view pool.
 */
package com.live.base.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.live.base.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;

public class AuotViewPager extends ViewPager {
    /**
     * It is created without a Looper, so it binds to the looper of the thread that builds the
     * view. Every post and removal goes through this one instance.
     */
    public Handler handler = new Handler();

    public AuotViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context  = context;
    }

    public int intervalMillis = 5000;

    public Runnable autoRunnable;

    /**
     * Holds the next page the timer will select; both the timer and onPageSelected write it.
     */
    public int currentPosition = 0;

    public String[] titles;

    public String[] contents;

    /**
     * Number of distinct cards, taken from the titles array. It stays 0 until setupPager runs.
     */
    public int pageCount = 0;

    public Context context;

    public void setupPager(){
        titles = context.getResources().getStringArray(R.array.vip_title);
        contents = context.getResources().getStringArray(R.array.vip_content);
        pageCount = titles.length;

        // The pool starts empty, so the first pages are inflated and later ones reuse views handed
        // back by destroyItem.
        this.setAdapter(new VipPagerAdapter(new LinkedList<>()));

        autoRunnable = new Runnable() {
            @Override
            public void run() {
                // Trace: the first run shows page 0 and leaves 1, and the next run shows 1 and
                // leaves 2. After a swipe to page 7, the next tick re-selects 7 and moves the
                // counter to 8.
                setCurrentItem(currentPosition);
                currentPosition++;
                handler.postDelayed(autoRunnable,intervalMillis);
            }
        };
        // Posted without delay, so page 0 is selected at once.
        handler.post(autoRunnable);

        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });

    }

    public void startAutoPlay(){
        // Removing first leaves at most one pending callback, so repeated calls never stack up and
        // speed up the rotation.
        handler.removeCallbacks(autoRunnable);
        handler.postDelayed(autoRunnable, intervalMillis);
    }

    public void stopAutoPlay(){
        handler.removeCallbacks(autoRunnable);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event still reaches ViewPager afterwards, so swiping works while autoplay is paused.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoPlay();
                break;
        }

        return super.onTouchEvent(ev);
    }


    public class VipPagerAdapter extends PagerAdapter {

        public LinkedList<View> views = null;

        public VipPagerAdapter(LinkedList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // Reporting the largest int lets the pager keep scrolling forward; bindVipItem maps
            // each position back onto the real cards.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
            views.add(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            View view = null;
            VipItemHolder holder;
            // A new page is inflated only when the pool is empty, and its holder is stored as the
            // view tag. A pooled view brings its holder back through getTag.
            if(views.size() == 0){
                view = LayoutInflater.from(context).inflate(R.layout.item_persion_vp,null,false);
                 holder = new VipItemHolder(view);
                 view.setTag(holder);
            }else{
                view = views.removeFirst();
                holder = (VipItemHolder) view.getTag();
            }

            this.bindVipItem(holder, position);

            //给ViewGroup填充数据，调用方法：addView(View child, int width, int height);
            container.addView(view, -1, -1);

            return view;
        }


        public final void bindVipItem(VipItemHolder vipItemHolder, int position){

            // Guards the modulo below against division by zero before setupPager has loaded any
            // titles.
            if(pageCount <= 0){
                return;
            }

            /** 按页数循环取对应的下标 */
            int vipScaleIndex = position % pageCount;

            // Example: with 5 titles, position 12 gives index 2, so the third title, content, icon
            // and background are shown.
            vipItemHolder.titleView.setText(titles[vipScaleIndex]);
            vipItemHolder.contentView.setText(contents[vipScaleIndex]);
            vipItemHolder.iconView.setImageResource(getVipIconResource(vipScaleIndex));
            vipItemHolder.backgroundView.setBackgroundResource(getVipBackgroundResource(vipScaleIndex));

        }

    }

    public class VipItemHolder {

        public TextView titleView;

        public TextView contentView;

        public ImageView iconView;

        public View backgroundView;

        public VipItemHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_persion_vip_title);
            contentView = (TextView) view.findViewById(R.id.tv_persion_vip_content);
            iconView = (ImageView) view.findViewById(R.id.iv_icon);
            backgroundView = view.findViewById(R.id.view_bg);
        }

    }

    /**
     * vip 所对应的图标
     */
    public final int getVipIconResource(int index){
        // The switch tests index + 1, so indices 1 to 4 each pick their own icon. Index 0 and any
        // index above 4 keep this default.
        int iconResource = R.mipmap.recharge_icon_vip_1;
        switch (index +1){
            case 2:
                iconResource = R.mipmap.recharge_icon_vip_2;
                break;
            case 3:
                iconResource = R.mipmap.recharge_icon_vip_3;
                break;
            case 4:
                iconResource = R.mipmap.recharge_icon_vip_4;
                break;
            case 5:
                iconResource = R.mipmap.recharge_icon_vip_6;
                break;
        }
        return iconResource;
    }

    /**
     * vip 所对应的背景图
     */
    public final int getVipBackgroundResource(int index){
        // Uses the same index mapping as getVipIconResource, applied to the background images.
        int bgResource = R.mipmap.recharge_icon_vip_bg_1;
        switch (index +1){
            case 2:
                bgResource = R.mipmap.recharge_icon_vip_bg_2;
                break;
            case 3:
                bgResource = R.mipmap.recharge_icon_vip_bg_3;
                break;
            case 4:
                bgResource = R.mipmap.recharge_icon_vip_bg_4;
                break;
            case 5:
                bgResource = R.mipmap.recharge_icon_vip_bg_6;
                break;
        }
        return bgResource;
    }

}
