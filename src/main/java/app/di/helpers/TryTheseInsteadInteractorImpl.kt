/*
 * Adapts the shared carousel interactor to the concierge output contract for the try-these-instead
 * section. Data loading, clicks, display and detach go straight to a CarouselInteractorImpl. The
 * favorite toggle and the four lifecycle callbacks become tracker calls on ConciergeCallbacks.
 * Both paths read TryTheseInsteadComponentHolder.component, so the holder must be initialized
 * before any of these members run.
 */
package app.di.helpers

import app.resources.layout3.CarouselInteractor
import app.product.roomview.CarouselInteractorImpl
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import concierge.contract.ConciergeContract.ConciergeCallbacks
import concierge.contract.ConciergeContract.ConciergeOutput
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder
import d.a.z.optional.Optional

class TryTheseInsteadInteractorImpl: ConciergeOutput, CarouselInteractor {
    /**
     * The lambda reads the holder's current component each time it runs and asks it for a freshly
     * generated carousel component.
     */
    private val delegate = CarouselInteractorImpl {
        (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).carouselsComponentGenerator().generate()
    }

    /**
     * This is a getter, not a stored value, so each access fetches the tracker from whichever
     * component the holder has at that moment.
     */
    val interactorDelegate: ConciergeCallbacks
        get() = (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).tryTheseInsteadTracker()

    override fun onCarouselShown() {
        delegate.onCarouselShown()
    }

    override fun loadData(onSuccess: (Optional<PdpCarouselDataModel>) -> Unit, onError: (Throwable) -> Unit) {
        delegate.loadData(onSuccess, onError)
    }

    override fun onItemClicked(item: PdpCarouselItem) {
        delegate.onItemClicked(item)
    }

    override fun onItemDisplayed(item: PdpCarouselItem, position: Int) {
        delegate.onItemDisplayed(item, position)
    }

    /**
     * Only the position reaches the tracker and the item is dropped, so toggling at position 2
     * reports onItemSelected(2).
     */
    override fun onFavoriteToggled(item: PdpCarouselItem, position: Int) {
        interactorDelegate.onItemSelected(position)
    }

    /**
     * Lifecycle maps to tracking: resume to swipe right, pause to swipe left, start to return,
     * stop to end.
     */
    override fun onResume() {
        interactorDelegate.onSwipeRight()
    }

    override fun onPause() {
        interactorDelegate.onSwipeLeft()
    }

    override fun onStart() {
        interactorDelegate.onCarouselReturn()
    }

    override fun onStop() {
        interactorDelegate.onCarouselEnd()
    }

    override fun detach() {
        delegate.detach()
    }
}
