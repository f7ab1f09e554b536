/*
 * Declares the page operations: an emptiness check, a title, and appending selectable items,
 * action texts and texts, plus setting the continue-to-cart component and showing the
 * added-to-cart header. It also carries the back-navigation and tracker-provider contracts.
 */
package d.a.belbetia

import byo.service.option.ServiceOptionItem
import app.mvp.TransactionBackNavigable
import app.relateditems.cards.ItemHeaderComponent
import app.tracking2.ScribeTrackerProvider
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

internal interface BelbeTiaPageView :
    TransactionBackNavigable,
    ScribeTrackerProvider {

    fun isEmpty(): Boolean
    fun setTitle(title: String)
    fun addSelectableItem(item: ServiceOptionItem)
    fun addActionText(actionText: ActionTextComponent.ViewModel)
    fun addText(text: TextComponent.TextViewModel)
    fun setContinueToCartViewModel(component: ComponentViewModel)
    fun showAddedToCart(header: ItemHeaderComponent)
}
