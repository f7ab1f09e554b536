package app.velvilor

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

/**
 * View contract for the major promotion screen, adding builder-driven updates to list content.
 */
interface VelviLorView : TransactionBackNavigable, ListContentView {
    /**
     * Called when the top most view is loaded.
     */
    fun topmostViewLoaded()

    /**
     * Updates the view with the given builder
     *
     * @param builder Builder
     */
    fun updateView(builder: MajorPromoBrickBuilder)
}
