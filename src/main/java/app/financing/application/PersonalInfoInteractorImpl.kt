/*
 * Holds the FinancingSubmitApplication handed over by the presenter and writes the applicant's
 * income, date of birth and SSN into it. submit sends it through the repository, then routes to
 * the next screen with the returned offers or to an error. Presenter and router arrive through
 * setters, and onViewDestroyed clears only the router, so a result that arrives after that
 * navigates nowhere. Tracking labels get a prefix chosen by the applicant's customer type.
 */
package app.financing.application

import app.shop.financing.model.FinancingApplicationDataModel as FinancingApplication
import app.offers.presentation.FinancingSubmitApplication
import java.util.Calendar

/**
 * Implementation of the PersonalInfoInteractor interface
 */
open class PersonalInfoInteractorImpl(
        private val repository: PersonalInfoRepository,
        private val tracker: PersonalInfoTracker
) : PersonalInfoInteractor {

        private var presenter: PersonalInfoPresenter? = null
        private var router: PersonalInfoRouter? = null

        /**
         * Null until setDataModel runs. The field setters do nothing while it or its applicant is
         * null, and submit does nothing while it is null.
         */
        private var dataModel: FinancingSubmitApplication? = null

        override fun setPresenter(presenter: PersonalInfoPresenter?) {
                this.presenter = presenter
        }

        override fun setRouter(router: PersonalInfoRouter?) {
                this.router = router
        }

        /**
         * Only the router is cleared; the presenter and the data model stay, so a later submit
         * still reaches the repository but cannot navigate.
         */
        override fun onViewDestroyed() {
                router = null
        }

        override fun setDataModel(dataModel: FinancingSubmitApplication) {
                this.dataModel = dataModel
        }

        override fun setIncome(income: String) {
                dataModel?.applicant?.annualIncome = income
        }

        override fun setDateOfBirth(dob: Calendar) {
                dataModel?.applicant?.dob = dob
        }

        override fun setSsn(ssn: String) {
                dataModel?.applicant?.ssn = ssn
        }

        override fun submit() {
                // Copied into a local so the null check can smart-cast; a mutable property cannot
                // be smart-cast.
                val dataModel = this.dataModel

                if (dataModel != null) {
                        // The error callback carries no argument, so the router is given a new,
                        // empty Exception with no failure detail.
                        repository.requestPersonalInfo(dataModel,
                                onSuccess = { offers ->
                                        router?.navigateNext(offers)
                                },
                                onError = {
                                        router?.showError(Exception())
                                }
                        )
                }
        }

        override fun trackTap(label: String) {
                val trackingLabel = trackingLabel(label)
                tracker.trackTap(trackingLabel)
        }

        override fun trackView(label: String) {
                val trackingLabel = trackingLabel(label)
                tracker.trackView(trackingLabel)
        }

        /**
         * Example: "PD_BIRTHDAY" becomes "WFIN_RETURN_PD_BIRTHDAY" for a returning customer, and
         * "WFIN_PD_BIRTHDAY" otherwise, including when no data model is set.
         */
        fun trackingLabel(label: String): String {
                return if (dataModel?.applicant?.customerType == FinancingApplication.CustomerType.RETURNING_CUSTOMER) {
                        "WFIN_RETURN_$label"
                } else {
                        "WFIN_$label"
                }
        }

}
