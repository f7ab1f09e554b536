/*
 * Registers with SampleInteractorImpl at construction and casts to that type on every call, so no
 * other implementation is accepted. attachView loads the sample only when the view is empty, so
 * reattaching does not add a second copy. showSample wraps the model in a SampleItemModel and does
 * nothing while no view is attached.
 */
package d.a.giftcard.sample

import d.a.giftcard.sample.item.SampleItemModel
import d.a.giftcard.sample.model.SampleDataModel
import app.mvp.ViperRouter

class SamplePresenterImpl constructor(private val interactor: SampleInteractor) : SamplePresenter {

    private var view: SampleView? = null

    init {
        (interactor as SampleInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: SampleView, router: ViperRouter) {
        this.view = view
        (interactor as SampleInteractorImpl).setRouter(router)
        if (view.isEmpty()) {
            (interactor as SampleInteractorImpl).loadSample()
        }
    }

    override fun detachView() {
        view = null
        (interactor as SampleInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {}

    override fun showSample(sampleDataModel: SampleDataModel) {
        view?.apply { addSample(SampleItemModel(sampleDataModel)) }
    }
}
