/*
 * View contract that the presenter fills in attachView with a header, a scan-tag button, a
 * passport checkout button and a store-location block. Each part arrives as a ready-built view
 * model, and the view only places it.
 */
package app.instore

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

interface InStoreView : TransactionBackNavigable {
    fun addHeader(headerText: TextComponent.TextViewModel)
    /**
     * The section title and the tappable location line arrive together as one block.
     */
    fun addStoreLocations(headerText: TextComponent.TextViewModel, locationText: ActionTextComponent.ActionTextViewModel)
    fun addPassportCheckoutButton(viewModel: ButtonComponent.ButtonViewModel)
    fun addScanProductButton(viewModel: ButtonComponent.ButtonViewModel)
}
