package app.design.token

import com.eldaza.jossandmain.R

/**
 * Steps of the spacing scale, each holding the dimension resource of its size.
 */
sealed class SpacingScale(val spacingRes: Int) {
    object Spacing500 : SpacingScale(R.dimen.homebase_spacing_500)
}
