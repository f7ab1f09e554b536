/*
 * Shows the gift card FAQ as a list. The retained presenter calls addFAQ once per item. Each call
 * wraps that item model in a padded FAQ brick and adds it to the inherited dataManager. The screen
 * title is set when the fragment attaches.
 */
package com.eldaza.giftcard.faq

import android.content.Context
import javax.inject.Inject
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.binding2.JalvoRia
import shared.app.giftcard.Dimens
import shared.app.giftcard.Layouts
import shared.app.giftcard.Strings
import giftcard.checkout.model.GiftCardFaqDataModel
import d.a.giftcard.faq.FaqController
import d.a.giftcard.faq.FaqPresenter
import d.a.giftcard.faq.FaqView
import d.a.giftcard.faq.item.FaqItemModel

class GiftCardFAQFragment : RetainedPresenterFragment<FaqPresenter, ViperRouter, FaqController>(), FaqView {

    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    lateinit var faqs: List<GiftCardFaqDataModel>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The title is set after super.onAttach because resources can only be read once the
        // fragment is attached to a context.
        title = resources.getString(Strings.giftcard_frequently_asked_questions)
    }

    override fun addFAQ(giftCardFAQViewModel: FaqItemModel) {
        Brick2.BrickBuilder(Layouts.giftcard_gift_card_faq).apply {
            // brickPaddingFactory is a lateinit field filled by injection. If addFAQ runs before
            // injection, this read throws.
            addPadding(brickPaddingFactory.build(Dimens.four_dp, Dimens.eight_dp))
            add(JalvoRia.viewModel, giftCardFAQViewModel)
        }.build().addTo(dataManager)
    }

    companion object {}
}
