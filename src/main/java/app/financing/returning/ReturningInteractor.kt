/*
 * Screen logic contract: user events, data model storage and back tracking for the returning
 * screen.
 */
package app.financing.returning

import app.mvp.ViperInteractor

interface ReturningInteractor : ViperInteractor<ReturningPresenter, ReturningRouter> {
    fun onContinue()

    fun setDataModel(dataModel: ReturningDataModel)

    fun trackBack()

    fun onBack()

    fun onSsnInput()
}
