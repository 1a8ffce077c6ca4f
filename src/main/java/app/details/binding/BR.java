package app.details.binding;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BR {
    public static final int audioAvailable = 3;
    public static final int detailsResult = 21;
    public static final int detailsTagsVisible = 22;
    public static final int followed = 34;
    public static final int likeIcon = 41;
    public static final int liked = 42;
    public static final int likedTimes = 43;
    public static final int noTags = 54;
    public static final int priceText = 63;
}
