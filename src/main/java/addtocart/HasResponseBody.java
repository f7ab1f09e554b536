/*
 * Rx predicate with the same test as HasResponse: true only for a non-null WFResponse that has a
 * non-null response.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;

public final class HasResponseBody implements io.reactivex.functions.Predicate<Object> {

    public static final HasResponseBody instance = new HasResponseBody();

    public HasResponseBody() {

    }

    @Override
    public final boolean test(final Object o) {
        WFResponse container = (WFResponse) o;
        return container != null && container.response != null;
    }
}
