/*
 * Lists the navigation the landing interactor can request: the main screen, a URL, an existing
 * card, login, application details, and native or browser prequalification.
 */
package app.citi.landing

import app.login.email.EmailChangeListener
import app.model.BasicInfoDataModel
import app.model.CaseCallToAction
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.mvp.ViperRouter

interface CitiLandingRouter: ViperRouter {
    fun goToExistingCard(cardExistingDataModel: CaseCallToAction)
    fun goToMainScreen()
    fun goToUrl(url: String)
    /**
     * The interactor passes a listener whose onEmailChanged resumes the interrupted flow.
     */
    fun requireLogin(emailChangeListener: EmailChangeListener)
    fun goToApplicationDetails(
        residentialInfo: ResidentialInfoDataModel,
        basicInfo: BasicInfoDataModel,
        financialInfo: FinancialInfoDataModel,
        termsAndConditions: TermsAndConditionsDataModel)
    fun goToNativePrequalify()
    fun goToPrequalifyInBrowser()
}
