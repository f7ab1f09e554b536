/*
 * Border choices for selectable text; view model state starts with DEFAULT.
 */
package app.ui.selectabletext

enum class BorderType {
    NONE,
    DEFAULT
}
