/*
 * Contract the presenter drives: isEmpty decides whether the screen gets built, and the add
 * methods append headings, tappable rows and the questions link. The presenter reads
 * back-navigation state through isNavigatingBack.
 */
package app.registry.settings

import app.mvp.TransactionBackNavigable
import app.ui.delegate.ListItemViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

interface RegistrySettingsView : TransactionBackNavigable {
    fun isEmpty(): Boolean

    fun addText(textViewModel: TextComponent.TextViewModel)

    fun addEditAction(defaultViewModel: ListItemViewModel.DefaultViewModel)

    fun haveQuestionsText(actionTextViewModel: ActionTextComponent.ActionTextViewModel)
}
