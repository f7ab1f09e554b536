/*
 * On a submit tap, hands FirstInvalidFocuser a copy of the field list along with submitCallback,
 * then closes the keyboard.
 */
package app.ugc.questionsubmission

import app.form.validation.FirstInvalidFocuser

internal class SubmitActionHandler(
        private val presenter: QuestionSubmissionPresenterImpl,
        private val submitCallback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        FirstInvalidFocuser(presenter.textInputViewModelList.toMutableList(), submitCallback).focusFirstInvalid()
        presenter.view?.closeKeyboard()
    }
}
