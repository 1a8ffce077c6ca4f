package app.profile;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int broadcaster = 10;
    public static final int data = 19;
    public static final int female = 33;
    public static final int item = 39;
    public static final int limit = 44;
    public static final int male = 48;
    public static final int model = 52;
    public static final int portrait = 61;
    public static final int position = 62;
    public static final int selectedBean = 72;
    public static final int text = 89;
    public static final int viewModel = 97;
    public static final int viewStyle = 98;
    public static final int vipEndTime = 99;
    public static final int vipExpireText = 100;
    public static final int vipIcon = 101;
    public static final int vipLevel = 102;
    public static final int vipVisibility = 103;

    public static final int ITEM = 19; // data
    public static final int POSITION = 62; // position
    public static final int VIEW_MODEL = 52; // model
    public static final int all = 0; // _all
}
