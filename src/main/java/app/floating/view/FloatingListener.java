/*
 * Declares an empty interface with no methods to implement.
 */
package app.floating.view;

public interface FloatingListener {
}
