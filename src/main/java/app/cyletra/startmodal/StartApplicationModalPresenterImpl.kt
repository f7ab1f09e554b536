/*
 * Presents the start-application modal: it registers itself with the interactor on creation,
 * relays attach and detach to it, and builds the view model whose taps call back into the
 * interactor. Every call to the interactor casts it to StartApplicationModalInteractorImpl, so any
 * other implementation fails with ClassCastException.
 */
package app.cyletra.startmodal

import android.content.res.Resources

class StartApplicationModalPresenterImpl(
    private val interactor: StartApplicationModalInteractor,
    private val resources: Resources
) : StartApplicationModalPresenter {

    private var view: StartApplicationModalView? = null

    init {
        (interactor as StartApplicationModalInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: StartApplicationModalView, router: StartApplicationModalRouter) {
        // The view must be set before setRouter, because setRouter calls presentViewModel, which
        // does nothing while view is null.
        this.view = view
        (interactor as StartApplicationModalInteractorImpl).setRouter(router)
    }

    override fun detachView() {
        view = null
        (interactor as StartApplicationModalInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        // no-op
    }

    override fun presentViewModel() {
        view?.let {
            it.onViewModel(
                StartApplicationModalViewModel(
                    resources,
                    object : StartApplicationModalViewModel.StartApplicationModalInteractions {
                        override fun onCancelClicked() {
                            (interactor as StartApplicationModalInteractorImpl).onCancelClicked()
                        }

                        override fun onApplyNowClicked() {
                            (interactor as StartApplicationModalInteractorImpl).onApplyNowClicked()
                        }
                    }
                )
            )
        }
    }
}
