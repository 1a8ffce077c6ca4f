/*
 * Integer ids for the binding variables, compared in setVariable.
 */
package near;

public class BindingIds {
    public static final int nearby = 22;
    // BR_viewModel
    public static final int viewModel = 74;
}
