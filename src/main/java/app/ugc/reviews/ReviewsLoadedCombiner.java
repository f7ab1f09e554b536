/*
 * Combines two readiness flags from reactive streams into one, through a shared stateless
 * INSTANCE.
 */
package app.ugc.reviews;

import io.reactivex.functions.BiFunction;

import app.ar.util.HelperUtils;

public final class ReviewsLoadedCombiner implements BiFunction {
    public static final ReviewsLoadedCombiner INSTANCE = new ReviewsLoadedCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The result is true only when the helper call returns true and reviewsReceived is true.
        // Because && short-circuits, reviewsReceived is unboxed only after the helper returns
        // true.
        Boolean customerDataReceived = (Boolean) obj;
        Boolean reviewsReceived = (Boolean) obj2;
        // True once both the customer data and the reviews have arrived
        return HelperUtils.checkedBoolean(customerDataReceived, "customerDataReceived", reviewsReceived, "reviewsReceived") && reviewsReceived;
    }
}
