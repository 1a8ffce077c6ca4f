/*
 * Shows a gift picker: gifts are split into ViewPager2 pages of grids with a dot indicator, beside
 * a balance label and a side panel that slides in while the grid slides out to the left.
 * setGiftsAndBalance or setGiftsData rebuilds every page. A tap on a gift goes through selectGift,
 * which either reports the gift to the OnGiftSelectorListener or, when the balance is too low,
 * opens the side panel. The subscribed flag records which layout is showing and is shared by the
 * open and close paths. The panel never opens while no listener is set.
 */
package com.live.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.live.base.R;
import com.live.base.bean.Gift;

import app.gift.view.GiftAdapter;
import app.gift.view.PageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftSelectorLayout extends LinearLayout implements View.OnClickListener {

    LinearLayout dotsContainer;
    ViewPager2 viewPager;
    private int pageCount;
    private List<Gift> gifts = new ArrayList<>();
    /**
     * Gifts per page; buildPages divides the gift count by it to get the page count.
     */
    private int pageSize = 8;
    private List<View> pageViews;
    /**
     * Index of the dot currently highlighted; initDots resets it to 0 on every rebuild.
     */
    private int currentPage=0;
    private ConstraintLayout constraintRoot;
    private TextView balanceText;
    /**
     * One adapter per page, indexed by page number.
     */
    private GiftAdapter[] gridAdapters;
    private View cancelView;
    private long balance; //余额
    /**
     * True while the side panel is showing; it makes showFragmentPanel and hideFragmentPanel act
     * only on a real state change.
     */
    private boolean subscribed=false;//是否订阅
    private TextView chargeText;

    /**
     * The listener is also the gate for showFragmentPanel, which does nothing while it is null.
     */
    public void setiGridViewClickListener(OnGiftSelectorListener listener) {
        this.giftListener = listener;
    }

    private OnGiftSelectorListener giftListener;

    private Context context;
    private LayoutInflater inflater;

    /**
     * A null listener keeps the previously stored one, so this can toggle visibility alone.
     */
    public void setCancelVisible(Boolean isShow,OnCancelClickListener onCancelClickListener){
        if(onCancelClickListener!=null){
            this.cancelListener=onCancelClickListener;
        }
        cancelView.setVisibility(isShow?VISIBLE:GONE);
    }

    public interface OnCancelClickListener{
        void onCancel();
    }
    private GiftSelectorLayout.OnCancelClickListener cancelListener;


    public void setDiamondsOnClick(OnClickListener onClickListener){
    }

    /**
     * Gifts are set first, so the pages are rebuilt before the new balance is shown.
     */
    public void setGiftsAndBalance(List<Gift> giftList,long balance){
        setGiftsData(giftList);
        setBanlance(balance);
    }


    public GiftSelectorLayout(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        initView();
    }
    /**
     * Inflates into this layout itself; the charge text, balance text and iv_icon all open the
     * side panel, iv_close closes it, and the cancel view routes to onClick.
     */
    public void initView(){
        View rootView=inflater.inflate(R.layout.base_chat_tool_box,this,true);

        viewPager = rootView.findViewById(R.id.toolbox_pagers_face);
        dotsContainer = rootView.findViewById(R.id.face_dots_container);
        constraintRoot=rootView.findViewById(R.id.constraint);
        cancelView=rootView.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        balanceText=rootView.findViewById(R.id.banlanceTv);
        chargeText=rootView.findViewById(R.id.chargeTv);
        chargeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragmentPanel();
            }
        });
        balanceText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragmentPanel();
            }
        });
        rootView.findViewById(R.id.iv_icon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragmentPanel();
            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFragmentPanel();
            }
        });

    }

    /**
     * Undoes showFragmentPanel: gift_content is pinned to both parent edges again, while
     * fragment_content and iv_close are moved just past the parent's right edge.
     */
    private void hideFragmentPanel() {
        if(subscribed){
            subscribed=false;

            //创建ConstraintSet对象
            ConstraintSet set=new ConstraintSet();

            //深度复制克隆当前ConstraintLayout中的内容
            set.clone(constraintRoot);
            //对ConstraintSet中的内容进行设置
            //将gift_content左边与constraint_parent的左边连接
            set.connect(R.id.gift_content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

            //将gift_content右边与constraint_parent的右边连接
           set.connect(R.id.gift_content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
           // The END link is cleared first; left in place, fragment_content would stay tied to the
           // parent end on both sides instead of hanging off-screen.
           set.clear(R.id.fragment_content,ConstraintSet.END);
            set.connect(R.id.fragment_content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.chargeTv, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.clear(R.id.iv_close,ConstraintSet.END);
            set.connect(R.id.iv_close, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // Must run before applyTo so the constraint change is captured and animated rather
            // than applied at once.
            TransitionManager.beginDelayedTransition(constraintRoot);
            //应用新约束，变化以过渡动画呈现
            set.applyTo(constraintRoot);
        }
    }

    /**
     * The listener gets the fragment_content id before the animation starts, so it can fill that
     * container while it slides in.
     */
    private void showFragmentPanel() {
        String s="是否是 订阅状态"+subscribed;
        if(giftListener!=null) {
            if(!subscribed){
                subscribed=true;
                giftListener.onPageChanged(R.id.fragment_content);
                //创建ConstraintSet对象
                ConstraintSet set=new ConstraintSet();

                //深度复制克隆当前ConstraintLayout中的内容
                set.clone(constraintRoot);
                //对ConstraintSet中的内容进行设置
                //将gift_content右边与constraint_parent的左边连接
                set.clear(R.id.gift_content,ConstraintSet.START);
                // With START cleared, tying END to the parent's start places gift_content entirely
                // off the left edge.
                set.connect(R.id.gift_content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START);

                set.connect(R.id.fragment_content, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.fragment_content, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

                //将chargeTv右边与constraint_parent的左边连接
                set.connect(R.id.chargeTv, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START);


                set.clear(R.id.iv_close,ConstraintSet.START);
                set.connect(R.id.iv_close, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

                // ConstraintSet margins are in pixels, so this gap is 25 px regardless of screen
                // density.
                set.setMargin(R.id.iv_close, ConstraintSet.END,25);

                TransitionManager.beginDelayedTransition(constraintRoot);
                //应用新约束，变化以过渡动画呈现
                set.applyTo(constraintRoot);

            }
        }
    }

    /**
     * Only the cancel view registers this handler; the whole picker is hidden before the cancel
     * listener is told.
     */
    @Override
    public void onClick(View view) {
        setVisibility(GONE);
        if(cancelListener!=null){
            cancelListener.onCancel();
        }
    }


    /**
     * Updates both the label and the value that selectGift compares against.
     */
    public void setBanlance(long banlance){
        this.balance=banlance;
        balanceText.setText(String.valueOf(banlance));
    }

    private void buildPages() {
        if(viewPager == null){
            return;
        }

        if (dotsContainer==null){
            return;
        }
        // For example, 17 gifts with 8 per page give ceil(2.125) = 3 pages, 16 give 2, and an
        // empty list gives 0 pages and no dots.
        pageCount = (int) Math.ceil((double) gifts.size() * 1.0 / pageSize);
        gridAdapters = new GiftAdapter[pageCount];
        pageViews = new ArrayList<>();
        // Any failure while building is printed and the remaining steps are skipped, so the pager
        // and dots may keep their previous state.
        try {
            for (int i = 0; i < pageCount; i++) {
                // Each adapter receives the whole gift list plus its page index.
                final GiftAdapter adapter = new GiftAdapter(context,gifts,i);
                GridView gridView = (GridView) inflater.inflate(R.layout.base_bottom_gift_gridview, viewPager, false);
                // ViewPager2 rejects pages that do not fill it, so the params are forced to
                // MATCH_PARENT in both directions.
                ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
                layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                gridView.setLayoutParams(layoutParams);
                gridView.setAdapter(adapter);

                gridAdapters[i] = adapter;
                // Every page's taps end up in selectGift, where the balance check happens.
                adapter.setListener(new GiftAdapter.OnGiftSelectedListener() {
                    @Override
                    public void onGiftSelected(Gift gift) {
                        String s="gift="+gift.getName();
                        selectGift(gift);
                    }
                });
                pageViews.add(gridView);
            }
            viewPager.setAdapter(new PageAdapter(pageViews));
            initDots();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With 0 pages the container is left empty but visible, with 1 page it is hidden, and
     * otherwise one dot per page is added, with the first one selected.
     */
    public void initDots() {
            dotsContainer.removeAllViews();
            dotsContainer.setVisibility(View.VISIBLE);
            currentPage = 0;
            if (pageCount == 0) return;
            else if (pageCount == 1) {
                dotsContainer.setVisibility(View.GONE);
                return;
            }
            else {
                for (int i = 0; i < pageCount; i++) {
                    final View view = inflater.inflate(R.layout.base_dot, null);
                    dotsContainer.addView(view);
                }
            }
            dotsContainer.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.base_dot_select);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                // The old dot is cleared before the new one is set, so when position equals
                // currentPage the dot stays selected.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    dotsContainer.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.base_dot_normal);

                    dotsContainer.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.base_dot_select);
                    currentPage = position;

                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
    }



    /**
     * The list is stored as given and must not be null, since isEmpty is called on it.
     */
    public void setGiftsData(List<Gift> gifts) {
        this.gifts = gifts;
        if(!gifts.isEmpty()){
            Gift gift=gifts.get(0);
        }

        buildPages();

    }


    /**
     * onGiftClick fires only for gifts the balance covers; onPageChanged receives the
     * fragment_content id when the side panel opens.
     */
    public interface OnGiftSelectorListener {


        void onGiftClick(Gift data);

        void onPageChanged(int id);

    }

    /**
     * Example: with a balance of 50, a 100-diamond gift opens the side panel and no click is
     * reported; a balance of exactly 100 passes.
     */
    private void selectGift(Gift gift) {
        String s="aaaaaaaaaaaaaaaaaa  "+balance;
        if (balance < gift.getDiamonds()) {
            showFragmentPanel();
            return;
        }

        if(giftListener!=null){
            giftListener.onGiftClick(gift);
        };

    }
}
