/*
 * Relays SKUs from publishPdpViewed to subscribers of pdpViewedSubject2.
 */
package app.pdp

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProductViewTracker : PdpNavigator, ProductViewMarker
{
	private val pdpViewedSubject = PublishSubject.create<String>()
	val pdpViewedSubject2: Observable<String>
		get() = pdpViewedSubject.hide()

	// PublishSubject does not replay, so later subscribers miss earlier SKUs.
	fun publishPdpViewed(sku: String) = pdpViewedSubject.onNext(sku)
}
