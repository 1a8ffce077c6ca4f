package app.main.vip;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BindingVariables {
    public static final int _all = 0;
    public static final int checked = 12;
    public static final int item = 39;
    public static final int userInfo = 94;
    public static final int valid = 95;
    public static final int viewModel = 97;
}
