package app.recharge;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BR {
    public static final int _all = 0;
    public static final int broadcaster = 10;
    public static final int commodity = 16;
    public static final int country = 17;
    public static final int countrys = 18;
    public static final int endText = 29;
    public static final int endTime = 30;
    public static final int hint = 38;
    public static final int item = 39;
    public static final int loading = 45;
    public static final int payCommodity = 56;
    public static final int payModel = 57;
    public static final int payment = 58;
    public static final int paymentModel = 59;
    public static final int simpleBroadcaster = 85;
    public static final int state = 86;
    public static final int text = 89;
    public static final int viewModel = 97;
    public static final int visible = 104;
}
