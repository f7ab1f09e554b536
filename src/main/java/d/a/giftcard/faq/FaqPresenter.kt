/*
 * Presenter contract for the FAQ screen, adding one method that receives the FAQs to display.
 */
package d.a.giftcard.faq

import giftcard.checkout.model.GiftCardFaqDataModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface FaqPresenter : ViperPresenter<FaqView, ViperRouter> {

    fun showFaqs(faqs: List<GiftCardFaqDataModel>)
}
