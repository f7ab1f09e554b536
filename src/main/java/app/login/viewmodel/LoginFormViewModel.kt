/*
 * Groups the child view models of a login form (title text, text input, a button and an action
 * text) so that one binding can reach them. Its own data model is a fresh, empty navigation-row
 * model.
 */
package app.login.viewmodel

import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

class LoginFormViewModel(
        val titleTextViewModel: TextComponent.TextViewModel,
        val textInputViewModel: TextInputComponent.TextInputViewModel,
        val signInCreateButtonViewModel: ButtonComponent.ButtonViewModel,
        val continueGuessActionTextViewModel: ActionTextComponent.ActionTextViewModel
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel())
