/*
 * Disables the tapped button, then sends the question, name and email texts to the interactor; the
 * button stays disabled until a result re-enables it.
 */
package app.ugc.questionsubmission

import com.eldaza.component.foundational.button.ButtonComponent

class SubmitQuestionAction(
        private val button: ButtonComponent.ButtonViewModel,
        private val presenter: QuestionSubmissionPresenterImpl) : () -> Unit {

    override fun invoke() {
        button.setEnabled(false)
        presenter.interactor.submitQuestion(
                presenter.questionTextInputViewModel.text,
                presenter.nameTextInputViewModel.text,
                presenter.emailTextInputViewModel.text)
    }
}
