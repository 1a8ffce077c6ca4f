package video;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BindingIds {
    public static final int birAge = 8;
    public static final int elapsedText = 25;
    public static final int giftShown = 36;
    public static final int localView = 46;
    public static final int location = 47;
    public static final int micOn = 51;
    public static final int nickname = 53;
    public static final int overlayShown = 55;
    public static final int rechargeShown = 66;
    public static final int remoteFirst = 69;
    public static final int remoteVisible = 70;
    public static final int tags = 88;
    public static final int timeText = 90;
    public static final int title = 91;
    public static final int viewModel = 97;
}
