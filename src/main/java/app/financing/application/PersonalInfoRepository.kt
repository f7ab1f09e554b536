/*
 * Contract for submitting the application and reporting the result through callbacks: onSuccess
 * receives the offers and onError receives nothing. It extends ViperViewBinder typed on the
 * interactor.
 */
package app.financing.application

import app.mvp.ViperViewBinder
import app.offers.presentation.FinancingSubmitApplication
import app.offers.presentation.OfferPresentationModel

/**
 * Responsible for requesting the offers for an application
 */
interface PersonalInfoRepository : ViperViewBinder<PersonalInfoInteractor> {
        fun requestPersonalInfo(dataModel: FinancingSubmitApplication, onSuccess: (OfferPresentationModel) -> kotlin.Unit, onError: () -> kotlin.Unit)
}
