package app.citi.verificationchoice.factory

import app.mvp.ViperPresenter
import app.verification.request.VerificationChoiceData

/**
 * Presenter for the verification choice page; the interactor hands it the choice data to display.
 */
interface VerificationChoicePresenter : ViperPresenter<VerificationChoiceView, VerificationChoiceRouter> {

    /**
     * Called when the user has pressed back
     */
    fun onBackPressed()

    /**
     * Display the data model to the user
     */
    fun displayChoices(dataModel: VerificationChoiceData)
}
