package visitors;

/**
 * Variable ids used by the data binding layouts of this module.
 */
public class VisitorIds {

    /**
     * These must match the variable ids the binding classes compare against in H.
     */
    public static final int broadcasterId = 22;
    public static final int viewModelId = 74;

}
