/*
 * Passes one lazily injected sample model to the presenter when loadSample runs; the router and
 * view-destroyed hooks do nothing. The presenter is lateinit, so setPresenter must run before
 * loadSample.
 */
package d.a.giftcard.sample

import d.a.giftcard.sample.model.SampleDataModel
import app.mvp.ViperRouter
import dagger.Lazy

class SampleInteractorImpl constructor(private val giftCardSample: Lazy<SampleDataModel>) : SampleInteractor {

    private lateinit var presenter: SamplePresenter

    override fun setPresenter(presenter: SamplePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter) {}

    override fun onViewDestroyed() {}

    fun loadSample() {
        presenter.showSample(giftCardSample.get()!!)
    }
}
