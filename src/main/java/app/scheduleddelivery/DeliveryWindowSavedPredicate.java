/*
 * Filters save-delivery-window responses in an RxJava stream, letting through only those whose
 * inner response reports a true status; a null wrapper or null inner response is dropped just like
 * a failed save.
 */
package app.scheduleddelivery;

import com.eldaza.models.responses.SaveDeliveryWindowResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class DeliveryWindowSavedPredicate implements Predicate<WFResponse<SaveDeliveryWindowResponse>> {
    public static final DeliveryWindowSavedPredicate instance = new DeliveryWindowSavedPredicate();

    @Override
    public boolean test(WFResponse<SaveDeliveryWindowResponse> response) {
        if (response != null && response.response != null) {
            if (response.response.getStatus()) {
                return true;
            }
        }
        return false;
    }
}
