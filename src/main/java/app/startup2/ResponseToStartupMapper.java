/*
 * RxJava function, shared through one stateless instance, that unwraps a WFResponse into its
 * WFStartup payload, returning null whenever the response field is null.
 */
package app.startup2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.startup.WFStartup;

import io.reactivex.functions.Function;

public final class ResponseToStartupMapper implements Function<WFResponse<WFStartup>, WFStartup> {
    public static final ResponseToStartupMapper INSTANCE = new ResponseToStartupMapper();

    @Override
    public final WFStartup apply(WFResponse<WFStartup> wFResponse) {
        return wFResponse.response;
    }
}
