/*
 * Holds an integer resource id for the PDP transition, assigned once in a static initializer.
 */
package app.pdp;

public final class TransitionResources {
  public static final int pdp_selvenor_to_pdp_transition;

  static {
    pdp_selvenor_to_pdp_transition = 2132148224;
  }
}
