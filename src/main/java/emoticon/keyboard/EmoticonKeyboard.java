package emoticon.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import emoji.codepoints.ScreenUtils;

/**
 * A wrapper class which coordinate the cooperation of emoticon keyboard and
 * system soft keyboard and hand over some necessary callback to listen for the
 * invocation of both events.
 * The aim of this class is to provide a unified entry for operation of system
 * keyboard and emoticon keyboard, and to reduce the coupling between two keyboards.
 * <p>
 * The primary work of this class is organizing the event subscription and
 * distribution for widgets in the interface.
 */
public class EmoticonKeyboard {
    public Activity activity;
    public InputMethodManager inputMethodManager;
    public EditText inputText;
    public View emoticonPanel;
    /**
     * Upper half body of the adjust_resize activity
     */
    public View bodyView;

    public EmoticonKeyboardListener listener;

    /**
     * 最近点击的按钮id, 面板显示时再次点击同一按钮则隐藏面板
     */
    public int clickedViewId;

    public Handler handler;
    public SharedPreferences preferences;

    public EmoticonKeyboard(Activity activity, EditText inputText,
                            View emoticonPanel, View emoticonButton, View body) {
        initialize(activity, inputText, emoticonPanel, emoticonButton, body);
    }

    /**
     * 初始化表情键盘.
     *
     * @param activity               Activity实例
     * @param inputText              用于文本输入的EditText
     * @param emoticonPanel          表情面板, 与输入焦点互斥
     * @param emoticonToggleButton   控制表情面板的开关
     */
    public final void initialize(Activity activity, EditText inputText,
                                 View emoticonPanel,
                                 View emoticonToggleButton,
                                 View bodyView) {

        this.activity = activity;
        this.inputText = inputText;
        this.emoticonPanel = emoticonPanel;
        this.bodyView = bodyView;

        // Returning false leaves the EditText to handle the tap itself, including focus and cursor
        // placement.
        inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 表情面板显示时, 隐藏面板并弹出键盘
                    if (emoticonPanel.isShown()) {
                        // Pins the body to its current pixel height before the panel goes away, so
                        // the body does not take the freed space before the keyboard appears.
                        // restoreBodyWeight then posts the weight back to 1.
                        fixBodyHeight();
                        hidePanel(true);
                        restoreBodyWeight();
                    }
                    // 因获得焦点而自动上弹键盘, 理应告诉表情面板变化
                    if (listener != null) {
                        listener.onInputFocusChanged(true);
                    }
                }
                return false;
            }
        });

        // body监听隐藏表情和键盘
        bodyView.setOnTouchListener(createBodyTouchListener());

        // emoticonToggleButton应该设置OnClickListener来调用toggle显示或隐藏表情面板的行为
        emoticonToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmoticonPanel(v);
                // Recorded after toggling, so toggleEmoticonPanel compares against the previous
                // click's id. A second click on the same button hides the panel.
                clickedViewId = v.getId();
            }
        });


        inputMethodManager = (InputMethodManager) this.activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Holds the last measured keyboard height under "SoftKeyboardHeight".
        preferences = this.activity.getSharedPreferences("EmoticonKeyboard",
                Context.MODE_PRIVATE);

        // 设置软件模式为SOFT_INPUT_ADJUST_RESIZE,
        // 这样在显示键盘时,它会减少活动主界面的高度, 而不是偏移。
        this.activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Binds to the calling thread's Looper, so initialize must run on a thread that has one.
        handler = new Handler();
    }

    /**
     * Click back key if the emoticon panel is on show should hide it.
     *
     * @return Return true if the emoticon panel was on show,
     * otherwise return false to propagate the event to super.
     */
    public boolean onBackPressed() {
        if (emoticonPanel.isShown()) {
            hidePanel(false);
            return true;
        }
        return false;
    }

    /**
     * 测量键盘高度, 0表示并未弹出键盘
     */
    public final int measureKeyboardHeight() {
        Rect frame = new Rect();
        // 获取当前window的view的显示范围
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        // 可用显示高度包括应用程序的全部内容视图
        // 不包括系统装饰。
        int displayHeight = frame.bottom - frame.top;
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        // Example: a 2340 px screen, an 80 px status bar and a 1400 px visible frame give 860.
        // With no keyboard the frame fills the screen below the status bar and the result is 0.
        // A negative result counts as 0, and any positive result counts as a visible keyboard.
        int keyboardHeight = Math.max(0, screenHeight - displayHeight - statusBarHeight);

        if (keyboardHeight != 0) {
            // 键盘高度不低于屏幕高度的3/7
            keyboardHeight = Math.max(keyboardHeight, screenHeight / 7 * 3);
            preferences.edit()
                    .putInt("SoftKeyboardHeight", keyboardHeight)
                    .apply();
        }

        return keyboardHeight;
    }

    /**
     * 获取保存的键盘高度(未保存过时默认为654)
     */
    public final int getSavedKeyboardHeight() {
        // This value is in pixels and applies until the first non-zero measurement is saved.
        return preferences.getInt("SoftKeyboardHeight", 654);
    }

    /**
     * 此处隐藏表情面板, 根据传参确定是否需要弹出系统键盘
     *
     * @param showKeyboard 是否弹出系统键盘
     */
    public final void hidePanel(boolean showKeyboard) {
        // Does nothing when the panel is not shown, and the listener then gets no callback.
        if (emoticonPanel.isShown()) {
            // 隐藏面板
            emoticonPanel.setVisibility(View.GONE);
            if (showKeyboard) {
                // Passing false means no height measurement is scheduled.
                showKeyboard(false);
            }
            if (listener != null) {
                listener.onPanelHidden(showKeyboard);
            }
        }
    }

    /**
     * 隐藏系统键盘
     */
    public void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(
                inputText.getWindowToken(), 0);
    }

    /**
     * 由于键盘，表情面板和内容部分共享空间，
     * 我们需要在压抑任何一个之前修复身体的高度
     */
    public final void fixBodyHeight() {
        // Requires the body's parent to be a LinearLayout. The change is made in place and applies
        // at the next layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bodyView
                .getLayoutParams();
        params.height = bodyView.getHeight();
        // 锚定住bodyView的尺寸
        params.weight = 0.0f;
    }

    /**
     * 点击body时隐藏表情面板或系统键盘
     */
    public View.OnTouchListener createBodyTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // The panel takes precedence, and the keyboard is hidden only when no panel
                    // was shown. The focus-lost callback fires on every body tap either way.
                    if (emoticonPanel.isShown()) {
                        hidePanel(false);
                    } else if (isKeyboardVisible()) {
                        hideKeyboard();
                    }
                    if (listener != null) {
                        listener.onInputFocusChanged(false);
                    }
                }
                return false;
            }
        };
    }

    /**
     * 显示系统键盘, delayed为true时200ms后测量键盘高度
     */
    public void showKeyboard(boolean delayed) {
        // 弹出系统键盘
        inputText.requestFocus();
        inputMethodManager.showSoftInput(inputText, 0);

        // Measuring 200 ms later gives the keyboard time to appear, so the visible frame reflects
        // it.
        if (delayed) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    measureKeyboardHeight();
                }
            }, 200);
        }
    }

    public void setListener(EmoticonKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * 判断软键盘有没有弹出
     */
    public final boolean isKeyboardVisible() {
        // This measurement also saves the height when it is non-zero.
        return measureKeyboardHeight() != 0;
    }

    // 切换表情面板的开关
    public final void toggleEmoticonPanel(View anchorView) {
        // Hides only when the panel is shown and the same view was clicked last. A different
        // anchor re-runs showPanel instead.
        if (emoticonPanel.isShown() && clickedViewId == anchorView.getId()) {
            fixBodyHeight();
            hidePanel(true);
        } else {
            boolean isKeyboardShown = isKeyboardVisible();
            if (!isKeyboardShown) {
                // 直接显示表情面板
                showPanel(anchorView);
                // Returns early, skipping restoreBodyWeight, because the body height was not
                // pinned on this path.
                return;
            } else {
                // 键盘已弹出时先固定body高度
                fixBodyHeight();
                showPanel(anchorView);
            }
        }

        restoreBodyWeight();
    }

    /**
     * 由于表情布局面板需要与内容瓜分空间。这时应恢复权重值。
     */
    public final void restoreBodyWeight() {
        // Posted so it runs after the current call returns. Only the weight goes back to 1, and
        // params.height keeps the pinned value.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bodyView
                        .getLayoutParams();
                params.weight = 1.0f;
            }
        });
    }

    /**
     * 显示表情面板
     *
     * @param anchorView 被点击的按钮
     */
    public final void showPanel(final View anchorView) {
        // When the keyboard is up, the panel takes its measured height (possibly raised to the 3/7
        // floor) and the keyboard is then hidden. Otherwise the saved height or 654 is used.
        final int keyboardHeight = measureKeyboardHeight();
        int currentPanelHeight;

        if (keyboardHeight == 0) {
            // 表情面板高度与键盘相同
            currentPanelHeight = getSavedKeyboardHeight();
        } else {
            hideKeyboard();
            currentPanelHeight = keyboardHeight;
        }
        emoticonPanel.getLayoutParams().height = currentPanelHeight;

        // 等待键盘隐藏后再显示面板, 即200ms
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                emoticonPanel.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onPanelShown(anchorView);
                }
            }
        }, 200);
    }

    /**
     * Wires the same toggle as the button in initialize. All anchors share clickedViewId, so each
     * one closes the panel only if it was the last clicked.
     */
    public void bindClickListener(View anchor) {
        anchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmoticonPanel(v);
                clickedViewId = v.getId();
            }
        });
    }

    /**
     * 键盘生命周期的监听器.
     */
    public interface EmoticonKeyboardListener {

        /**
         * 表情面板显示事件回调
         */
        void onPanelShown(View anchorView);

        /**
         * 表情面板隐藏事件回调
         *
         * @param keyboardShouldShow true if this event is invoked due to showing keyboard,
         *                           false otherwise.
         */
        void onPanelHidden(Boolean keyboardShouldShow);

        /**
         * 文本输入框焦点变化事件回调
         */
        void onInputFocusChanged(Boolean focused);
    }
}
