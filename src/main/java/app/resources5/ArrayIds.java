/*
 * Holds integer identifiers for array resources as static final constants, so that code can refer
 * to each array by name instead of by number. The class is final and declares no methods or
 * instances, so it serves only as a namespace for these values.
 */
package app.resources5;

public final class ArrayIds {
    public static final int assume_strong_biometrics_models = 2130903040;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
    public static final int crypto_fingerprint_fallback_vendors = 2130903043;
    public static final int daily_sales_sort_options = 2130903044;
    public static final int delay_showing_prompt_models = 2130903047;
    public static final int exo_playback_speeds = 2130903048;
    public static final int exo_speed_multiplied_by_100 = 2130903049;
    public static final int hide_fingerprint_instantly_prefixes = 2130903050;
    public static final int registry_common_availability_array = 2130903054;
    public static final int registry_common_gift_type_array = 2130903055;
    public static final int registry_common_price_array = 2130903056;
    public static final int registry_common_sort_array = 2130903057;
}
