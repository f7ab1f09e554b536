package app.recycler.layout

import app.design.token.Spacing
import app.design.token.SpacingStyle as SpacingPreset

/**
 * Describes the padding around the carousel and between carousel items
 *
 * @property innerPadding represents the spacing between carousel items
 * @property outerPadding represents the spacing between start/end of list and start/end of screen.
 */
sealed class Padding(
    val innerPadding: Spacing,
    val outerPadding: Spacing
) {

    /**
     * Compact spacing between items and relaxed spacing at the list edges.
     */
    object DefaultPadding : Padding(
        innerPadding = SpacingPreset.CompactSpacing.spacing,
        outerPadding = SpacingPreset.RelaxedSpacing.spacing
    )

    /**
     * Both values go straight to the base class.
     */
    class CustomPadding(
        innerPadding: Spacing,
        outerPadding: Spacing
    ) : Padding(innerPadding, outerPadding)
}
