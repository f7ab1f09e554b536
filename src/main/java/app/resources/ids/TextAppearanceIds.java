package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * Text appearance style ids of the sales screens, each read from R under the same name.
 */
public final class TextAppearanceIds {
    public static final int LegacyTextAppearance_LabelMediumSale = R.style.LegacyTextAppearance_LabelMediumSale;
}
