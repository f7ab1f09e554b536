/*
 * Holds fixed int identifiers, one public static final constant per name, so that code can refer
 * to entries by name rather than by raw number. As compile-time constants they are inlined into
 * callers. The values rise with declaration order but skip some numbers, so no constant can be
 * computed from its neighbour.
 */
package app.jalvoria;

public final class ResourceArrayIds
{
    public static final int assume_strong_biometrics_models = 0x7f030000;
    public static final int crypto_fingerprint_fallback_prefixes = 0x7f030002;
    public static final int crypto_fingerprint_fallback_vendors = 0x7f030003;
    public static final int daily_sales_sort_options = 0x7f030004;
    public static final int delay_showing_prompt_models = 0x7f030007;
    public static final int exo_playback_speeds = 0x7f030008;
    public static final int exo_speed_multiplied_by_100 = 0x7f030009;
    public static final int hide_fingerprint_instantly_prefixes = 0x7f03000a;
    public static final int registry_common_availability_array = 0x7f03000e;
    public static final int registry_common_gift_type_array = 0x7f03000f;
    public static final int registry_common_price_array = 0x7f030010;
    public static final int registry_common_sort_array = 0x7f030011;

}
