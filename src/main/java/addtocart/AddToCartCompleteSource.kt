/*
 * Republishes each id selection as an AddToCartCompleteEvent on the stream that fetchGeServices
 * returns.
 */
package addtocart

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AddToCartCompleteSource : SkuIdsCallback, GeServicesSource {
    private val atcCompleteSubject = PublishSubject.create<AddToCartCompleteEvent>()

    override fun onIdsSelected(orderProductId: String, selectedOptionIds: List<Long>) {
        atcCompleteSubject.onNext(AddToCartCompleteEvent(orderProductId, selectedOptionIds))
    }

    /**
     * PublishSubject gives subscribers only later events, and hide() stops callers from pushing
     * events.
     */
    override fun fetchGeServices(): Observable<AddToCartCompleteEvent> = atcCompleteSubject.hide()
}
