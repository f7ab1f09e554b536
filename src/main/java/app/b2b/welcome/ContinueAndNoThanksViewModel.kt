/*
 * Bundles the continue button and no-thanks action text view models for binding, over a fresh
 * default NavigationRowDataModel.
 */
package app.b2b.welcome

import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent

class ContinueAndNoThanksViewModel(
    private val continueButtonViewModel: ButtonComponent.ButtonViewModel,
    private val noThanksActionTextViewModel: ActionTextComponent.ActionTextViewModel
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * These getters expose the private components so binding code can read them.
     */
    fun getContinueButtonViewModel() = continueButtonViewModel
    fun getNoThanksActionTextViewModel() = noThanksActionTextViewModel
}
