/*
 * Rx predicate that passes a WFResponse only when both it and its response field are non-null.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;

public final class HasResponse implements io.reactivex.functions.Predicate<Object> {

    public static final HasResponse instance = new HasResponse();

    @Override
    public final boolean test(final Object o) {
        WFResponse container = (WFResponse) o;
        return container != null && container.response != null;
    }
}
