/*
 * Returns true when the WFResponse payload is non-null, while the cast throws ClassCastException
 * for any other object type and a null input fails the parameter check.
 */
package address.addedit.view;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNotNullFilter implements Predicate {
    public static final ResponseNotNullFilter INSTANCE = new ResponseNotNullFilter();

    @Override
    public final boolean test(Object o) {
        WFResponse response = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        return response.response != null;
    }
}
