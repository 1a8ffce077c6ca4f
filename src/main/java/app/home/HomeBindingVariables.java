package app.home;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class HomeBindingVariables {
    public static final int viewModel = 97;
}
