/*
 * Screen contract that the presenter fills: header, subheader and language rows are added one at a
 * time, isEmpty tells whether filling is still needed, and showConfirmationDialog asks the user
 * before switching.
 */
package app.binding7

import app.languagechange.view.LanguageItemViewModel
import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

interface LanguageChangeView : TransactionBackNavigable {

    fun addSubHeader(subHeader: TextViewModel)

    fun addLanguage(language: LanguageItemViewModel)

    fun showConfirmationDialog(confirmationListener: ConfirmationListener)

    fun addHeader(header: TextViewModel)

    fun isEmpty(): Boolean
}
