/*
 * Filters checkout window save responses in an RxJava stream, passing only those whose inner
 * result reports success; a null wrapper or null inner result counts as a failure and is dropped.
 */
package app.scheduleddelivery;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.SaveWindowResult;

import io.reactivex.functions.Predicate;

public final class ResponseSuccessPredicate implements Predicate<WFResponse<SaveWindowResult>> {
    public static final ResponseSuccessPredicate instance = new ResponseSuccessPredicate();

    @Override
    public boolean test(WFResponse<SaveWindowResult> response) {
        if (response != null && response.response != null) {
            if (response.response.isSuccessful()) {
                return true;
            }
        }
        return false;
    }
}
