/*
 * Declares the list screen the terms flow is built on: items are added one kind per method
 * (checkbox, header, divider, disclosure), the finance footer is handed over separately, and the
 * scroll position can be read and later set again by index.
 */
package app.citi.application.submit

import app.citi.terms.touch.CitiTermsItem
import app.citi.terms.touch.CreditCardAgreementItem
import app.citi.terms.touch.DisclosureItem
import app.mvp.TransactionBackNavigable
import app.ui.click2.PlaceholderCardPresenter
import creditcard.citi.footer.FinanceFooterComponent

internal interface TermsListView : TransactionBackNavigable {

    fun addCheckBoxBrick(checkBoxItem: CreditCardAgreementItem)

    fun addHeaderBrick(headerItem: CitiTermsItem)

    fun addDividerBrick(brick: PlaceholderCardPresenter)

    fun addDisclosureBrick(disclosureItem: DisclosureItem)

    fun onViewModels(footer: FinanceFooterComponent)

    fun updateUi()

    fun getCurrentPosition(): Int

    fun scrollToPosition(itemPosition: Int)

}
