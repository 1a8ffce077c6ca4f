package app.details;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class DetailsViewTypes {
    public static final int checked = 12;
    public static final int item = 39;
    public static final int viewModel = 97;
    public static final int visible = 104;

    public static final int ALL = 0; // _all
    public static final int AUDIO_AVAILABLE = 3; // audioAvailable
    public static final int CHECKED = 12; // checked
    public static final int DETAILS_RESULT = 21; // detailsResult
    public static final int EVALUATION_VARIABLE_ID = 39; // item
    public static final int ITEM = 39; // item
    public static final int LIKED_TIMES = 43; // likedTimes
    public static final int LIKE_ICON = 41; // likeIcon
    public static final int NO_TAGS = 54; // noTags
    public static final int PRICE_TEXT = 63; // priceText
    public static final int TAGS_VISIBLE = 22; // detailsTagsVisible
    public static final int VIEW_MODEL = 97; // viewModel
    public static final int VISIBLE = 104; // visible
}
