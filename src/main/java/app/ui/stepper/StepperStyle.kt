package app.ui.stepper

import androidx.annotation.DimenRes
import app.design.token.TextColor
import app.productcard.R

/**
 * Base configuration class for stepper/progress stepper visual styling:
 * segment colors and the dimension resources for segment height, spacing and corner radius.
 */
abstract class StepperStyle(
    val offSegmentColor: TextColor = TextColor.InkMutedColor,
    val onSegmentColor: TextColor = TextColor.PrimaryColor,
    @DimenRes val segmentHeightRes: Int = R.dimen.standard_segment_height,
    @DimenRes val segmentSpacingRes: Int = R.dimen.standard_segment_space,
    @DimenRes val cornersRadiusRes: Int = R.dimen.standard_segment_corners_radius
)
