/*
 * Base callbacks for sheet actions; each method defaults to doing nothing.
 */
package app.modal.sheet

abstract class ModalSheetActionListener {
    open fun onPrimaryAction() {}
    open fun onSecondaryAction() {}
    open fun onDismissed() {}
}
