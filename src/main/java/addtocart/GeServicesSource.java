/*
 * Supplies GE services as an Observable of AddToCartCompleteEvent values.
 */
package addtocart;

import io.reactivex.Observable;

public interface GeServicesSource {

    Observable<AddToCartCompleteEvent> fetchGeServices();
}
