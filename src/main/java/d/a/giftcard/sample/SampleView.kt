/*
 * Lets the presenter add the sample item and check whether the view already has one.
 */
package d.a.giftcard.sample

import d.a.giftcard.sample.item.SampleItemModel
import app.mvp.TransactionBackNavigable

interface SampleView : TransactionBackNavigable {

    fun addSample(item: SampleItemModel)

    fun isEmpty(): Boolean
}
