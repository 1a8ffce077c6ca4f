package app.improve.binding;

/**
 * Binding-variable ids, as the data-binding compiler writes them in BR: _all is 0 and the other
 * names follow in alphabetical order, with the same number in every id class of the app.
 */
public class BindingIds {
    public static final int enabled = 28;
    public static final int photoUrl = 4; // avatar, the id SignSetNickNameBinding reads
    public static final int text = 89;

    public static final int ID_BRIEF_INTRO = 97; // viewModel

    // the interest row's binding (MeritItemBinding) takes the row as merit and the command as viewModel
    public static final int item = 49; // merit
    public static final int command = 97; // viewModel
}
