/*
 * Rx mapping function that casts a WFResponse's response to BrowseSimpleResponse. RxJava 2 rejects
 * a null mapped value, so a response that HasResponse would reject makes the stream fail here.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

public final class UnwrapBasketResponse implements io.reactivex.functions.Function<Object, BrowseSimpleResponse> {

    public static final UnwrapBasketResponse instance = new UnwrapBasketResponse();

    @Override
    public final BrowseSimpleResponse apply(final Object o) {
        WFResponse container = (WFResponse) o;
        return (BrowseSimpleResponse) container.response;
    }
}
