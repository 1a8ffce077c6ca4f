package video;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class VideoBindingVariables {
    public static final int _all = 0;
    public static final int balance = 5;
    public static final int bellIcon = 6;
    public static final int bellRes = 7;
    public static final int bottomText = 9;
    public static final int broadcaster = 10;
    public static final int deposit = 20;
    public static final int discountTime = 23;
    public static final int duration = 24;
    public static final int privatePrice = 64;
    public static final int settlementBroadcaster = 74;
    public static final int totalPrice = 92;
    public static final int viewModel = 97;
}
