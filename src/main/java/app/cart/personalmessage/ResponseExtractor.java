/*
 * Unwraps a WFResponse for an RxJava map step by casting its inner response to
 * BaseResponseWithErrors; the one shared stateless instance serves every use.
 */
package app.cart.personalmessage;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseExtractor implements Function<WFResponse, BaseResponseWithErrors> {

    public static final ResponseExtractor instance = new ResponseExtractor();

    @Override
    public BaseResponseWithErrors apply(final WFResponse response) {

        return (BaseResponseWithErrors) response.response;
    }
}
