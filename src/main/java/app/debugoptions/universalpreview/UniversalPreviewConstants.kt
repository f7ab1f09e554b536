/*
 * Declares no members; its companion object is empty and holds no constants.
 */
package app.debugoptions.universalpreview

abstract class UniversalPreviewConstants {

    companion object
}
