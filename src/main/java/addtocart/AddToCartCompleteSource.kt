package addtocart

import io.reactivex.Observable as m
import io.reactivex.subjects.PublishSubject as c

class AddToCartCompleteSource : SkuIdsCallback, GeServicesSource {
    private val atcCompleteSubject = c.create<AddToCartCompleteEvent>()

    /**
     * Each selection is emitted as a new event.
     */
    override fun onIdsSelected(orderProductId: String, selectedOptionIds: List<Long>) {
        atcCompleteSubject.onNext(AddToCartCompleteEvent(orderProductId, selectedOptionIds))
    }

    /**
     * Events come only from onIdsSelected, because the subject is private.
     */
    override fun fetchGeServices(): m<AddToCartCompleteEvent> = atcCompleteSubject.hide()
}
