package app.core.theme.style

import com.eldaza.jossandmain.R

/**
 * The text style applied to section headers inside cart rows.
 */
object HeaderTextStyle {
    val styleRes: Int = R.style.LegacyTextAppearance_TitleMedium
}
