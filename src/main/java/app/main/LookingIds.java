/*
 * Holds the binding variable ID that LookingBindingImpl.setVariable compares against to accept its
 * view model.
 */
package app.main;

public class LookingIds {
  public static final int VIEW_MODEL = 74;
}
