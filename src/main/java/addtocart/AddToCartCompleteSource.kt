package addtocart

import l2.b.j0.c
import l2.b.m

class AddToCartCompleteSource : SkuIdsCallback, GeServicesSource {
    private val atcCompleteSubject = c<AddToCartCompleteEvent>()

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
