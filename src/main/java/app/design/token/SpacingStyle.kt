package app.design.token

/**
 * DefaultSpacing resolves to Spacing2000; CompactSpacing and RelaxedSpacing sit one step below and
 * above it.
 */
sealed class SpacingStyle(val spacing: Spacing) {
    object DefaultSpacing : SpacingStyle(Spacing.Spacing2000)

    object CompactSpacing : SpacingStyle(Spacing.Spacing1000)

    object RelaxedSpacing : SpacingStyle(Spacing.Spacing3000)
}
