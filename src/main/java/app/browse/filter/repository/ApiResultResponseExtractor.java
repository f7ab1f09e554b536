/*
 * Unwraps an ApiResult into its WFResponse through getOrThrow, so anything getOrThrow throws
 * leaves apply and reaches the stream as an error.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;

public final class ApiResultResponseExtractor implements Function {
  public static final ApiResultResponseExtractor INSTANCE = new ApiResultResponseExtractor();

  @Override
  public final Object apply(Object it) {
    ApiResult loadResult = (ApiResult) it;
    return (WFResponse) loadResult.getOrThrow();
  }
}
