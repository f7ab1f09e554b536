package app.browse;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's styles, by resource name.
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int DialogsModalSheetTheme = R.style.DialogsModalSheetTheme;
    public static final int LegacyTextAppearance_SemiBold = R.style.LegacyTextAppearance_SemiBold;
}
