package app.shared.design.token

import app.design.token.Spacing

/**
 * Spacing tokens by size; each stands for a spacing of the design system, whose dimension
 * resource id is its value.
 */
sealed class SpacingToken(val spacing: Spacing) {

    object Spacing500 : SpacingToken(Spacing.Spacing500)

    object Spacing1000 : SpacingToken(Spacing.Spacing1000)

    object Spacing2000 : SpacingToken(Spacing.Spacing2000)

    object Spacing3000 : SpacingToken(Spacing.Spacing3000)

    object DefaultSpacing : SpacingToken(Spacing.Spacing1000)

    val value: Int
        get() = spacing.resId
}
