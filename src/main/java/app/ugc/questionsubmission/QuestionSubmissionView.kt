package app.ugc.questionsubmission

import app.mvp.BackNavigable
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * MVP View for the Question Submission screen
 */
interface QuestionSubmissionView: BackNavigable {
    /**
     * Adds the provided [submitButton] to the UI.
     */
    fun addSubmitButtonBrick(submitButton: ButtonComponent.ButtonViewModel)
    fun addUIComponent(component: ComponentViewModel)

    fun closeKeyboard()

    /**
     * Checked on attach so the components are added only once.
     */
    fun isEmpty(): Boolean
}
