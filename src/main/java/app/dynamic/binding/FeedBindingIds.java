package app.dynamic.binding;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class FeedBindingIds {
    public static final int data = 19;
    public static final int feeds = 32;
    public static final int item = 39;
    public static final int showContent = 76;
    public static final int showNotData = 83;
    public static final int state = 86;
    public static final int viewModel = 97;

    public static final int VARIABLE_ID = 19; // data
    public static final int VIEW_MODEL_ID = 97; // viewModel
}
