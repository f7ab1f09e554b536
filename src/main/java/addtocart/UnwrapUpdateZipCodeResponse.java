/*
 * Rx mapping function that casts a WFResponse's response to WFUpdateZipCodeResponse. The container
 * must be non-null, and RxJava 2 fails the stream if the response is null.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

public final class UnwrapUpdateZipCodeResponse implements io.reactivex.functions.Function<Object, WFUpdateZipCodeResponse> {

    public static final UnwrapUpdateZipCodeResponse instance = new UnwrapUpdateZipCodeResponse();

    @Override
    public final WFUpdateZipCodeResponse apply(final Object o) {
        WFResponse container = (WFResponse) o;
        return (WFUpdateZipCodeResponse) container.response;
    }
}
