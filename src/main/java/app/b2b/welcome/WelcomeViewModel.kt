/*
 * Holds the welcome text and continue button view models on a fresh default NavigationRowDataModel
 * base.
 */
package app.b2b.welcome

import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class WelcomeViewModel(
    private val welcomeText: TextComponent.TextViewModel,
    private val continueButtonViewModel: ButtonComponent.ButtonViewModel
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * Returns the button passed to the constructor, unchanged.
     */
    fun getContinueButtonViewModel(): ButtonComponent.ButtonViewModel = continueButtonViewModel
}
