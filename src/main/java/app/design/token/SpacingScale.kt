package app.design.token

import com.eldaza.jossandmain.R

/**
 * Steps of the spacing scale, each holding the dimension resource of its size.
 */
sealed class SpacingScale(val spacingRes: Int) {
    object Spacing0 : SpacingScale(R.dimen.homebase_spacing_0)
    object Spacing250 : SpacingScale(R.dimen.homebase_spacing_250)
    object Spacing500 : SpacingScale(R.dimen.homebase_spacing_500)
    object Spacing1000 : SpacingScale(R.dimen.homebase_spacing_1000)
}
