/*
 * Keeps integer resource ids for the app's font resources as public constants. Most of them are
 * compile-time constants that the Java compiler copies into each caller. Montserrat bold is the
 * one exception, since its value is set in the static block.
 */
package app.resources.ids2;

public final class FontIds {
    public static final int homebase_font_base_bold = 2131296258;
    public static final int homebase_font_base_italic = 2131296259;
    public static final int homebase_font_base_regular = 2131296260;
    public static final int homebase_font_primary = 2131296264;
    public static final int homebase_font_sofia_pro_regular = 2131296265;
    public static final int homebase_font_sofia_pro_semi_bold = 2131296266;
    public static final int homebase_font_sofiapro_bold = 2131296267;
    public static final int homebase_font_sofiapro_regular = 2131296268;
    public static final int homebase_font_sofiapro_regularit = 2131296269;
    public static final int merriweather_regular_webfont = 2131296271;
    /**
     * Since this field has no initializer, it is not a constant variable, and code that uses it
     * reads the value once the class is loaded.
     */
    public static final int montserrat_bold;
    public static final int montserrat_light = 2131296273;
    public static final int montserrat_regular = 2131296274;

    static {
        montserrat_bold = 2131296272;
    }
}
