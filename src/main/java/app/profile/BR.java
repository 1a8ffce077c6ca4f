package app.profile;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BR {
    public static final int _all = 0;
    public static final int avatar = 4;
    public static final int enabled = 28;
    public static final int merit = 49;
    public static final int style = 87;
    public static final int text = 89;
    public static final int viewModel = 97;
}
