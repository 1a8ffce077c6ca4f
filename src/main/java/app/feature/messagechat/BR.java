package app.feature.messagechat;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BR {
    public static final int _all = 0;
    public static final int age = 1;
    public static final int broadcaster = 10;
    public static final int city = 13;
    public static final int data = 19;
    public static final int enabled = 28;
    public static final int footerVisible = 35;
    public static final int hasInput = 37;
    public static final int item = 39;
    public static final int like = 40;
    public static final int location = 47;
    public static final int messageLayout = 50;
    public static final int nickname = 53;
    public static final int prompt = 65;
    public static final int recording = 67;
    public static final int remark = 68;
    public static final int showBottomButton = 75;
    public static final int showEmoji = 77;
    public static final int showGift = 79;
    public static final int showKeyboard = 80;
    public static final int showMenu = 81;
    public static final int showMore = 82;
    public static final int signature = 84;
    public static final int viewModel = 97;
    public static final int viewStyle = 98;
    public static final int visitor = 105;
}
