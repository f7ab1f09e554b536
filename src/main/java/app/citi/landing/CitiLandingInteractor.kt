/*
 * Declares what the landing screen's interactor accepts: user actions forwarded by the presenter,
 * landing data and FAQ selections, cleanup, and collected application info. As a ViperView it is
 * also bound to a presenter and a router.
 */
package app.citi.landing

import d.a.a.a.c.model.FaqItem
import d.a.a.a.c.model.LandingPage
import app.model.BasicInfoDataModel
import app.model.CaseCallToAction
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.mvp.ViperView

interface CitiLandingInteractor: ViperView<CitiLandingPresenter, CitiLandingRouter> {
    fun onUrlClicked(url: String)
    fun onCleared()
    fun onLandingDataReceived(dataModel: LandingPage)
    fun onDataModelUpdated(dataModel: FaqItem)
    fun onContinueClicked()
    fun onRetryClicked()
    fun onCloseClicked()
    fun onExistingCardSelected(cardExistingDataModel: CaseCallToAction)
    fun onApplicationInfoCollected(
        residentialInfo: ResidentialInfoDataModel,
        basicInfo: BasicInfoDataModel,
        financialInfo: FinancialInfoDataModel,
        termsAndConditions: TermsAndConditionsDataModel)
    fun onPrequalifyClicked()
}
