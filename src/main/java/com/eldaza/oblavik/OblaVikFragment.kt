/*
 * Fills an industry-choice list for its presenter. The presenter calls addHeader, addSubHeader and
 * addChoices through OblaVikView. Each call passes one brick to dataManager.addLast: a centered
 * heading, a bold label-colored subheader, or one padded row per BusinessVerticalItem. Performance
 * tracking reports the screen as CHANGE_INDUSTRY. onAttach gives the page timer the transaction id
 * from trackingInfo.
 */
package com.eldaza.oblavik

import android.content.Context
import android.view.Gravity
import com.eldaza.component.foundational.text.TextComponent
import app.mvp.RetainedPresenterFragment
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import app.oblavik.IndustryListPresenter
import app.oblavik.OblaVikRouter
import app.oblavik.OblaVikScreen
import app.oblavik.OblaVikView
import com.eldaza.jossandmain.R.dimen as DimensionIds
import app.oblavik.ResourceIds
import app.oblavik.JalvoRia
import app.oblavik.ui.BusinessVerticalItem
import app.perf.metric.PerformanceScreen
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle

class OblaVikFragment :
    RetainedPresenterFragment<IndustryListPresenter, OblaVikRouter, OblaVikScreen>(),
    OblaVikView {

    lateinit var scribeTracker: TrackablePage

    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Read without a check in onAttach, so it must be assigned before the fragment attaches.
     */
    lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.CHANGE_INDUSTRY
    }

    /**
     * The transaction id from trackingInfo is used instead of a newly generated one.
     */
    override fun requiresGenerateNewTransactionId() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    /**
     * Each item becomes one row brick with two_dp padding, bound through JalvoRia.viewModel.
     */
    override fun addChoices(countryViewModel: BusinessVerticalItem) {
        dataManager.addLast(
            Brick2.BrickBuilder(ResourceIds.oblavik_row)
                .setPadding(brickPaddingFactory.createPadding(DimensionIds.two_dp))
                .addBinding(JalvoRia.viewModel, countryViewModel)
                .build()
        )
    }

    override fun addHeader(headerViewModel: TextComponent.TextViewModel) {
        // Initialized before each component is created, so the header and subheader can be added
        // in either order.
        TextComponentFactory.initialize()
        dataManager.addLast(
            BrickFactory(
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.HeadingFontColor,
                            TextStyle.Size3000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    text = headerViewModel.text
                    // Only the heading is centered; the subheader keeps the default gravity.
                    textGravity = Gravity.CENTER
                }
            )
                .setPadding(brickPaddingFactory.createPadding(DimensionIds.homebase_spacing_1000))
                .createBrick()
        )
    }

    override fun addSubHeader(subHeaderViewModel: TextComponent.TextViewModel) {
        TextComponentFactory.initialize()
        dataManager.addLast(
            BrickFactory(
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Bold
                        )
                    )
                ).apply {
                    // Unlike the header, only the text is taken from the view model; color and
                    // style come from FontAttributes.
                    text = subHeaderViewModel.text
                }
            )
                .setPadding(brickPaddingFactory.createPadding(DimensionIds.homebase_spacing_2000))
                .createBrick()
        )
    }

    companion object
}
