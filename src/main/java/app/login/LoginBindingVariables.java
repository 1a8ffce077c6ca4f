package app.login;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class LoginBindingVariables {
    public static final int agreementChecked = 2;
    public static final int buttonText = 11;
    public static final int checked = 12;
    public static final int code = 14;
    public static final int email = 26;
    public static final int errorMessage = 31;
    public static final int loading = 45;
    public static final int text = 89;
    public static final int versionName = 96;
    public static final int viewModel = 97;

    public static final int CHECKED = 12; // checked
    public static final int TEXT = 89; // text
    public static final int all = 0; // _all
}
