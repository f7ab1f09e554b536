/*
 * Contract for card choice business logic that the presenter drives. Implementations work with the
 * data model, repository and router, and go back when navigateBack is called.
 */
package app.citi.cardchoice

import app.citi.cardchoice.model.SubmissionDataModel
import app.mvp.ViperInteractor

interface CardChoiceInteractor : ViperInteractor<CardChoicePresenter, CardChoiceRouter> {
    fun sendDataModelToPresenter()
    fun handleSubmission(submissionDataModel: SubmissionDataModel)
    override fun navigateBack()
    fun continueToNextStep()
    fun loadTermsAndConditions()
    fun clearDataModel()
    fun saveDataModel()
    fun resetDataModel()
    fun dispose()
}
