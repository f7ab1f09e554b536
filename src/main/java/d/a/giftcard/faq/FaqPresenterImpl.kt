/*
 * Registers with FaqInteractorImpl at construction and requires that concrete type, since every
 * call casts to it. attachView loads FAQs only when the view shows none, so reattaching does not
 * duplicate items. detachView drops the view. showFaqs wraps each FAQ in a FaqItemModel and adds
 * them in list order, and does nothing while no view is attached.
 */
package d.a.giftcard.faq

import giftcard.checkout.model.GiftCardFaqDataModel
import d.a.giftcard.faq.item.FaqItemModel
import app.mvp.ViperRouter

class FaqPresenterImpl constructor(private val interactor: FaqInteractor) : FaqPresenter {

    private var view: FaqView? = null

    init {
        (interactor as FaqInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: FaqView, router: ViperRouter) {
        this.view = view
        (interactor as FaqInteractorImpl).setRouter(router)
        if (view.isEmpty()) {
            (interactor as FaqInteractorImpl).loadFaqs()
        }
    }

    override fun detachView() {
        view = null
        (interactor as FaqInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {}

    override fun showFaqs(faqs: List<GiftCardFaqDataModel>) {
        view?.apply { faqs.forEach { faq -> addFAQ(FaqItemModel(faq)) } }
    }
}
