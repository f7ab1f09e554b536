package app.main.components.styles.text.base

/**
 * The style a styled component model is drawn with.
 */
interface ComponentStyle
