/*
 * Adds beginUpdate and finishUpdate calls to the SelectionListener selection callbacks.
 */
package app.calmetia.ui

interface PaymentSelectionUpdater : SelectionListener {
    fun beginUpdate()

    fun finishUpdate()
}
