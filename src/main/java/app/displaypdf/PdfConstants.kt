/*
 * Declares an internal abstract class whose only member is an empty companion object.
 */
package app.displaypdf

internal abstract class PdfConstants {
    companion object
}
