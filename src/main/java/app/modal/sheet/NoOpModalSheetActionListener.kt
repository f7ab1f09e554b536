/*
 * Listener that keeps every default, so all sheet events are ignored.
 */
package app.modal.sheet

class NoOpModalSheetActionListener : ModalSheetActionListener()
