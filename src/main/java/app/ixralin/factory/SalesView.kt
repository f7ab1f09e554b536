package app.ixralin.factory

import app.mvp.TransactionBackNavigable
import d.a.b5.showmore.card.SalesCardItem

/**
 * isEmpty lets a reattached presenter skip adding the cards again.
 */
interface SalesView : TransactionBackNavigable {

    /** @return `true` if there are no items in this view.
     */
    fun isEmpty(): Boolean

    /**
     * Adds an sale to the list.
     *
     * @param saleModel the item
     */
    fun addEvent(saleModel: SalesCardItem?)
}
