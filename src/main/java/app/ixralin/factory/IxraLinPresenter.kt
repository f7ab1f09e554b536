/*
 * Shows a fixed list of related events as sale cards with countdowns. On attach it passes itself
 * and the router to the interactor, then fills an empty view with one card per event and registers
 * each card with the countdown ticker. Card clicks go to the interactor. Detach drops the
 * interactor's router and stops the ticker, and destroy clears the ticker before the base
 * teardown.
 */
package app.ixralin.factory

import app.ui.countdown.CountdownTicker
import app.mvp.ScribePageViewPresenter
import app.countdown.RelatedEventModel
import app.featuretoggles.FeatureTogglesHelper
import d.a.b5.showmore.card.SalesCardItem
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

class IxraLinPresenter(
    private val interactor: SalesInteractor,
    private val events: List<RelatedEventModel>,
    private val countdownInteractor: CountdownTicker,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies,
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), SalesPresenter {
    override fun attachView(view: SalesView, router: SalesRouter?) {
        interactor.setPresenter(this)
        interactor.setRouter(router)
        // A non-empty view still holds cards from an earlier attach, so only the ticker resumes
        // and no duplicate cards are added.
        if (view.isEmpty()) {
            for (eventModel in events) {
                val item = SalesCardItem(eventModel) { interactor.onEventClicked(it) }
                view.addEvent(item)
                countdownInteractor.track(item)
            }
        } else {
            countdownInteractor.resume()
        }
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        countdownInteractor.stop()
    }

    override fun destroy() {
        countdownInteractor.clear()
        super.destroy()
    }
}
