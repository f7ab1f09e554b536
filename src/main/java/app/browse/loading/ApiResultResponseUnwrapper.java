/*
 * Unwraps an ApiResult into its WFResponse inside an RxJava map step. INSTANCE is the single
 * shared, stateless instance.
 */
package app.browse.loading;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

public final class ApiResultResponseUnwrapper implements io.reactivex.functions.Function<ApiResult, WFResponse> {
   public static final ApiResultResponseUnwrapper INSTANCE = new ApiResultResponseUnwrapper();

   @Override
   public final WFResponse apply(ApiResult apiResult) {
      // Any exception from getOrThrow, or a ClassCastException from the cast, ends the RxJava
      // stream with an error.
      return (WFResponse)apiResult.getOrThrow();
   }
}
