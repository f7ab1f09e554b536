/*
 * Shows a list of sales-card bricks, one appended per addEvent call, each with its view model and
 * padding. When back is pressed, it reports a close to the tracker before the base back handling
 * runs.
 */
package com.eldaza.sales.ixralin

import android.content.res.Resources
import app.resources.ids.BrickLayoutRes
import app.resources.ids.ViewAttributeIds
import app.ixralin.factory.SalesCloseListener
import app.ixralin.factory.SalesPresenter
import app.ixralin.factory.SalesPresenterProvider
import app.ixralin.factory.SalesRouter
import app.ixralin.factory.SalesView
import app.mvp.RetainedPresenterFragment
import app.tracking2.ScribeTrackerProvider
import app.countdown.RelatedEventModel
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.SpacingDensity as Spacing
import d.a.b5.showmore.card.SalesCardItem
import scribe.page.TrackablePage

open class IxraLinFragment : RetainedPresenterFragment<SalesPresenter, SalesRouter, SalesPresenterProvider>(),
    SalesView,
    ScribeTrackerProvider {
    companion object {
        /**
         * The show-more-sales page for these related events, tracked under the opener's transaction.
         */
        fun newInstance(events: List<RelatedEventModel>, transactionId: String, resources: Resources): IxraLinFragment =
            IxraLinFragment().apply {
                this.events = events
                this.transactionId = transactionId
            }
    }

    /**
     * Empty until newInstance assigns the list passed by the caller.
     */
    open var events: List<RelatedEventModel> = emptyList()

    /**
     * Read in addEvent, so it must be set before the first event is added; otherwise the lateinit
     * access throws.
     */
    open lateinit var brickPaddingFactory: BrickPaddingFactory
    open lateinit var tracker: SalesCloseListener
    override lateinit var scribeTracker: TrackablePage

    /**
     * A null viewModel is not filtered out; it is stored as the brick attribute as given.
     */
    override fun addEvent(viewModel: SalesCardItem?) {
        dataManager
            .addLast(
                Brick2.BrickBuilder(BrickLayoutRes.sales_daily_sales_header_event_brick)
                    .setAttribute(ViewAttributeIds.viewModel, viewModel)
                    .setPadding(
                        brickPaddingFactory.createPaddingAll(
                            Spacing.RelaxedSpacing.spacing.value,
                            Spacing.CompactSpacing.spacing.value,
                            Spacing.RelaxedSpacing.spacing.value,
                            Spacing.CompactSpacing.spacing.value
                        )
                    ).build()
            )
    }

    /**
     * The close is reported first, and the result is whatever the base class returns for the back
     * press.
     */
    override fun handleBackPress(): Boolean {
        tracker.onCloseClicked()
        return super.handleBackPress()
    }
}
