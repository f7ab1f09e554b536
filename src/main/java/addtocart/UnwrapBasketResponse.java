package addtocart;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

/**
 * Returns the WFResponse payload cast to BrowseSimpleResponse; a null container throws.
 */
public final class UnwrapBasketResponse implements l2.b.d0.n {

    public static final UnwrapBasketResponse instance = new UnwrapBasketResponse();

    @Override
    public final Object apply(final Object o) {
        WFResponse container = (WFResponse) o;
        return (BrowseSimpleResponse) container.response;
    }
}
