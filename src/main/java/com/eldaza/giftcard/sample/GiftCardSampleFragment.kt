/*
 * Shows a gift card sample screen. The retained presenter calls addSample with item models. Each
 * call binds the model into a brick using the sample layout, adds padding from the injected
 * factory, and appends the result to the inherited dataManager. The title comes from a string
 * resource once the fragment is attached.
 */
package com.eldaza.giftcard.sample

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
import d.a.giftcard.sample.SampleController
import d.a.giftcard.sample.SamplePresenter
import d.a.giftcard.sample.SampleView
import d.a.giftcard.sample.item.SampleItemModel
import d.a.giftcard.sample.model.SampleDataModel

class GiftCardSampleFragment :
    RetainedPresenterFragment<SamplePresenter, ViperRouter, SampleController>(), SampleView {

    /**
     * addSample reads this lateinit field. Injection must finish before the presenter adds items,
     * or the read throws.
     */
    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory
    lateinit var giftCardSampleDataModel: SampleDataModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = resources.getString(Strings.giftcard_view_sample)
    }

    override fun addSample(giftCardSampleViewModel: SampleItemModel) {
        Brick2.BrickBuilder(Layouts.giftcard_gift_card_sample).apply {
            // The two dimension resources passed to the factory set this brick's padding. The FAQ,
            // amount and delivery screens use the same pair.
            addPadding(brickPaddingFactory.build(Dimens.four_dp, Dimens.eight_dp))
            add(JalvoRia.viewModel, giftCardSampleViewModel)
        }.build().addTo(dataManager)
    }

    companion object
}
