/*
 * Defines the concierge section's contract on top of SectionContract. The presenter asks the
 * interactor for a data model, and the interactor loads it through Repository and caches it. The
 * view then shows or hides the phone number, and the router dials. The SectionContract repository
 * slot is filled with NoRepository, so Repository is declared here as a separate interface outside
 * that slot.
 */
package app.ids3

import pdp.concierge.model.ConciergeDataModel
import pdp.concierge.model.ConciergeResponse
import app.section.SectionContract

interface PDPConciergeSection : SectionContract<PDPConciergeSection.Presenter,
        PDPConciergeSection.Interactor,
        PDPConciergeSection.View,
        SectionContract.SectionRepository.NoRepository,
        PDPConciergeSection.Router> {

    interface View : SectionContract.SectionView {
        fun hidePhoneNumber()
        fun hideLoading()
        fun showErrorMessage(errorType: ErrorKind)
        fun showPhoneNumber()
        fun attachChild(child: SectionContract.SectionFlow)

        fun buildChildRouter(
                parentRouter: SectionContract.SectionParent
        ): SectionContract.SectionFlow

        fun onRetry()

        fun onDismiss()
    }

    interface Presenter : SectionContract.SectionPresenter {

        fun refresh()

        fun loadPhoneNumber()

        fun onStart()
    }

    interface Interactor : SectionContract.SectionInteractor {
        /**
         * onSuccess receives the model after it has been mapped from the repository's
         * ConciergeResponse, not the raw response.
         */
        fun fetchDataModel(onSuccess: (ConciergeDataModel) -> Unit, onError: (Throwable) -> Unit)

        fun refresh()

        fun onStart()
    }

    interface Router : SectionContract.SectionRouter {
        fun dialPhoneNumber(phoneNumber: String)
    }

    interface Action {
        fun execute()
    }

    interface Repository : SectionContract.SectionRepository {
        /**
         * Takes only a success callback, so a failed load has no way back to the caller through
         * this method.
         */
        fun loadModel(onModelLoaded: (ConciergeResponse) -> Unit)
        fun fetchPhoneNumber(onPhoneNumberLoaded: (PhoneNumber) -> Unit, onError: (Throwable)->Unit)
        fun refresh()
    }

    enum class ErrorKind {
        GENERAL_ERROR
    }
}
