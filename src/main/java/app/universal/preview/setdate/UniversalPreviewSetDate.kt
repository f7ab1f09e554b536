package app.universal.preview.setdate

/**
 * Holds the date to set for the universal preview
 */
data class UniversalPreviewSetDate(
    /** The date of the preview */
    val previewDate: String
)
