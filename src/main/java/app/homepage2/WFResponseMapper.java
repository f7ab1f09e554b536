/*
 * Unwraps an ApiResult through getOrThrow and casts the value to WFResponse. Anything thrown there
 * becomes the stream's error.
 */
package app.homepage2;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;

public final class WFResponseMapper implements Function<ApiResult, WFResponse> {
    public static final WFResponseMapper INSTANCE = new WFResponseMapper();

    @Override
    public final WFResponse apply(ApiResult apiResult) {
        return (WFResponse) apiResult.getOrThrow();
    }
}
