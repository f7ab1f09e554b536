/*
 * Provides item-detail tracking by inheriting all behaviour from ScribeConversionTracker and
 * adding no members of its own.
 */
package app.itemdetail

import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribeConversionTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import io.reactivex.Scheduler
import scribe.page.TrackablePage

/**
 * Constructor arguments are reordered for the superclass: observeOn comes before subscribeOn, and
 * featureTogglesHelper moves to fourth.
 */
internal class ItemDetailTrackingPresenter(featureTogglesHelper: FeatureTogglesHelper,
                                           wfTrackingManager: WfTrackingManager,
                                           trackingInfo: TransactionToken,
                                           scribeTracker: TrackablePage,
                                           subscribeOn: Scheduler,
                                           observeOn: Scheduler) :
        ScribeConversionTracker(wfTrackingManager, observeOn, subscribeOn, featureTogglesHelper,
                                scribeTracker, trackingInfo),
        ItemDetailsTracker
