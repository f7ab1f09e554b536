/*
 * Wraps the plan model in a print view model for the attached view and maps each button and text
 * tap on it to one interactor action. Every interactor call casts to DisclosureInteractor, so any
 * other DisclosureComponent fails with a ClassCastException.
 */
package JallaTor

import android.content.res.Resources
import app.disclosure.DisclosureSuperscriptFormatter
import d.a.h.b.a.listeners.FinancingPrintViewModel
import financing.model.FinancingPlanModel

/**
 * Presentation component for disclosure
 *
 * @see DisclosurePresenter
 */
class DisclosurePresenterImpl(
    private val interactor: DisclosureComponent,
    private val spanHelper: DisclosureSuperscriptFormatter,
    private val resources: Resources
) : DisclosurePresenter {

    private var view: DisclosureView? = null

    /**
     * Registering here lets presentDisclosure call back into showViewModel; this happens at
     * construction, before any view is attached.
     */
    init {
        (interactor as DisclosureInteractor).setPresenter(this)
    }

    override fun attachView(view: DisclosureView, router: DisclosureRouter?) {
        // The view is stored and the router set before presentDisclosure, because showViewModel
        // drops the model while no view is attached.
        this.view = view
        (this.interactor as DisclosureInteractor).setRouter(router)
        (interactor as DisclosureInteractor).presentDisclosure()
    }

    override fun showViewModel(dataModel: FinancingPlanModel) {
        // With no attached view the model is dropped and nothing is rebuilt later.
        view?.let {
            it.onViewModelLoaded(
                FinancingPrintViewModel(
                    dataModel,
                    spanHelper,
                    resources,
                    object : FinancingPrintViewModel.Interactions {
                        // Apply notifies the dismissal listener and then goes back, while
                        // selecting another plan only goes back.
                        override fun onApplyClicked() {
                            (interactor as DisclosureInteractor).onDismissed()
                        }

                        override fun onSelectAnotherPlan() {
                            (interactor as DisclosureInteractor).navigateBack()
                        }

                        override fun onPrintClicked() {
                            (interactor as DisclosureInteractor).showDisclosure()
                        }

                        override fun onAcceptanceTextClicked() {
                            (interactor as DisclosureInteractor).onDisclosureAcknowledged()
                        }
                    }
                )
            )
        }
    }

    override fun destroy() {
    }

    override fun detachView() {
        // Clearing the interactor's router turns later taps on a stale view model into no-ops.
        view = null
        (interactor as DisclosureInteractor).onViewDestroyed()
    }
}
