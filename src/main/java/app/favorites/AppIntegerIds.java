/*
 * Holds fixed integer resource identifiers under readable names, so code can pass them to resource
 * lookups instead of raw numbers.
 */
package app.favorites;

/**
 * Each member is a static final int compile-time constant, so its value is copied into every class
 * that reads it and a changed id only applies once those callers are recompiled.
 */
public final class AppIntegerIds {
    public static final int assume_strong_biometrics_models = 2130903040;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
    public static final int crypto_fingerprint_fallback_vendors = 2130903043;
    public static final int delay_showing_prompt_models = 2130903047;
    public static final int hide_fingerprint_instantly_prefixes = 2130903050;
    public static final int lists_gift_card_skus_de = 2130903051;
    public static final int lists_gift_card_skus_uk = 2130903052;
    public static final int lists_gift_card_skus_us = 2130903053;
}
