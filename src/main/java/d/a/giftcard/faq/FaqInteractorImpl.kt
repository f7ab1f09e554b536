/*
 * Passes the injected FAQ list to the presenter when loadFaqs runs; setRouter and onViewDestroyed
 * do nothing. The presenter is lateinit, so setPresenter must run first.
 */
package d.a.giftcard.faq

import giftcard.checkout.model.GiftCardFaqDataModel
import app.mvp.ViperRouter
import dagger.Lazy

class FaqInteractorImpl constructor(private val faqs: Lazy<List<GiftCardFaqDataModel>>) : FaqInteractor {

    private lateinit var presenter: FaqPresenter

    override fun setPresenter(presenter: FaqPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter) {}

    override fun onViewDestroyed() {}

    fun loadFaqs() {
        presenter.showFaqs(faqs.get()!!)
    }
}
