package addtocart;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

/**
 * Returns the WFResponse payload cast to WFUpdateZipCodeResponse; a null container throws.
 */
public final class UnwrapUpdateZipCodeResponse implements l2.b.d0.n {

    public static final UnwrapUpdateZipCodeResponse instance = new UnwrapUpdateZipCodeResponse();

    @Override
    public final Object apply(final Object o) {
        WFResponse container = (WFResponse) o;
        return (WFUpdateZipCodeResponse) container.response;
    }
}
