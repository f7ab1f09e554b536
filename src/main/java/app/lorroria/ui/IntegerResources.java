/*
 * Holds a group of fixed integer constants.
 */
package app.lorroria.ui;

public final class IntegerResources {
    public static final int assume_strong_biometrics_models = 2130903040;
    public static final int bug_hunter_chooser;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
    public static final int crypto_fingerprint_fallback_vendors = 2130903043;
    public static final int delay_showing_prompt_models = 2130903047;
    public static final int hide_fingerprint_instantly_prefixes = 2130903050;

    static {
        // Because this value is assigned in the static initializer rather than inline, it is not a
        // compile-time constant, so other classes read the field at run time instead of copying
        // the value.
        bug_hunter_chooser = 2130903041;
    }
}
