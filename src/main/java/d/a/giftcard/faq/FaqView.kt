/*
 * Lets the presenter add FAQ items and check whether the list is still empty.
 */
package d.a.giftcard.faq

import d.a.giftcard.faq.item.FaqItemModel
import app.mvp.TransactionBackNavigable

interface FaqView : TransactionBackNavigable {

    fun addFAQ(item: FaqItemModel)

    fun isEmpty(): Boolean
}
