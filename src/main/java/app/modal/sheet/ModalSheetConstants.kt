/*
 * Internal holder type with an empty companion object and no members.
 */
package app.modal.sheet

internal abstract class ModalSheetConstants {
    companion object
}
