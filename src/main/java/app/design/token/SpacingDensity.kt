package app.design.token

/**
 * How much room the design system leaves around content: compact or relaxed. Each density stands
 * for one spacing token.
 */
sealed class SpacingDensity(val spacing: Spacing) {

    object UltraTightSpacing : SpacingDensity(Spacing.Spacing250)

    object CompactSpacing : SpacingDensity(Spacing.Spacing500)

    object RelaxedSpacing : SpacingDensity(Spacing.Spacing1000)

    fun toSpacing(): Spacing = spacing
}
