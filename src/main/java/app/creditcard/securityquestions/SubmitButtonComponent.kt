/*
 * Wraps a full-width primary submit button whose enabled state follows hasAnsweredAllQuestions on
 * the QuestionsDataModel. Each model change calls refresh, which re-evaluates that check before
 * the base refresh runs. A click disables the button first and then calls SubmitListener.onSubmit.
 * The button stays disabled until a later refresh finds every question answered.
 */
package app.creditcard.securityquestions

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.verification.questions.QuestionsDataModel
import app.creditcard.securityquestions.SubmitButtonComponent.SubmitListener
import app2.AppStringIds
import com.eldaza.component.foundational.button.ButtonComponent

internal open class SubmitButtonComponent(
    dataModel: QuestionsDataModel,
    resources: Resources,
    interactions: SubmitListener,
) : BaseViewModel<QuestionsDataModel>(dataModel) {
    fun interface SubmitListener {
        fun onSubmit()
    }

    /**
     * Updates the button before calling super.refresh, so the base refresh sees the current
     * enabled state.
     */
    override fun refresh() {
        submitButton.setEnabled(dataModel.hasAnsweredAllQuestions())
        super.refresh()
    }

    val submitButton =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Background drawables are only applied for a non-zero resource id.
            0.takeIf {
                it != 0
            }?.let {
                setBackgroundDrawableResDisabled(it)
            }
            0.takeIf {
                it != 0
            }?.let {
                setBackgroundDrawableResEnabled(it)
            }
            setText(resources.getString(AppStringIds.credit_card_submit))
            setButtonClickListener {
                setEnabled(false)
                interactions.onSubmit()
            }
            setEnabled(dataModel.hasAnsweredAllQuestions())
            fillParent()
        }

    /**
     * Declared after submitButton, so the property already exists whenever a model change triggers
     * refresh.
     */
    init {
        dataModel.addModelChangeListener { refresh() }
    }
}
