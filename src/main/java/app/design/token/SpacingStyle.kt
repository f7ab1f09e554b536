package app.design.token

/**
 * DefaultSpacing resolves to Spacing2000.
 */
sealed class SpacingStyle(val spacing: Spacing) {
    object DefaultSpacing : SpacingStyle(Spacing.Spacing2000)
}
