package app.calmetia.ui

/**
 * Adds begin and finish hooks around the SelectionListener callbacks.
 */
internal interface PaymentSelectionUpdater : SelectionListener {
    fun beginUpdate()

    fun finishUpdate()
}
