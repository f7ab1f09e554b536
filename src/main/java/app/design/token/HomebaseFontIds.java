/*
 * Exposes Android font resource ids as public int constants, each equal to the matching R.font id,
 * so other code can refer to fonts through this class. Adding a font means adding the font
 * resource and a matching constant here. Two groups of names differ only by an underscore in the
 * middle, and each constant points to its own resource.
 */
package app.design.token;

import com.eldaza.jossandmain.R;

final public class HomebaseFontIds {

    /**
     * Base Fonts
     */
    /**
     * Regular
     */
    final static public int homebase_font_base_regular = R.font.homebase_font_base_regular;
    /**
     * Bold
     */
    final static public int homebase_font_base_bold = R.font.homebase_font_base_bold;
    /**
     * Medium
     */
    final static public int homebase_font_base_medium = R.font.homebase_font_base_medium;
    /**
     * Italic
     */
    final static public int homebase_font_base_italic =  R.font.homebase_font_base_italic;

    /**
     * Primary Font
     */
    final static public int homebase_font_primary = R.font.homebase_font_primary;



    /**
     * Sofia Pro
     */
    final static public int homebase_font_sofia_pro_regular = R.font.homebase_font_sofia_pro_regular;
    /**
     * Sofia Pro Semi Bold
     */
    final static public int homebase_font_sofia_pro_semi_bold = R.font.homebase_font_sofia_pro_semi_bold;

    /**
     * Regular
     */
    final static public int homebase_font_sofiapro_regular = R.font.homebase_font_sofiapro_regular;
    /**
     * Italic
     */
    final static public int homebase_font_sofiapro_regularit = R.font.homebase_font_sofiapro_regularit;
    /**
     * Bold
     */
    final static public int homebase_font_sofiapro_bold = R.font.homebase_font_sofiapro_bold;
}
