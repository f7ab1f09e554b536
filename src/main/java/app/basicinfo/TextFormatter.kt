/*
 * Turns a piece of text into the form used for display.
 */
package app.basicinfo

interface TextFormatter {
    fun formatText(text: CharSequence): CharSequence
}
