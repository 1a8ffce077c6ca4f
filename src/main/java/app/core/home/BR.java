package app.core.home;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BR {
    public static final int broadcaster = 10;
    public static final int loading = 45;
    public static final int showEmpty = 78;
    public static final int viewModel = 97;
}
