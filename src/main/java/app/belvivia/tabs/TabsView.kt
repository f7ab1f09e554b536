package app.belvivia.tabs

import app.mvp.TransactionBackNavigable
import app.velrano.ui.VelraNoPager

/**
 * The view contract for the flash deals tab view
 */
interface TabsView : TransactionBackNavigable {

    /**
     * Tabs are added only while this returns true, so reattaching keeps existing tabs.
     */
    fun isEmpty(): Boolean

    fun addTabs(listener: VelraNoPager)
}
