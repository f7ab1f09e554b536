/*
 * Turns each ApiResult into a WFResponse by calling getOrThrow and casting the result. A null
 * input throws NullPointerException at the getOrThrow call.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;

public final class ApiResultToResponseMapper implements Function {
  public static final ApiResultToResponseMapper INSTANCE = new ApiResultToResponseMapper();

  @Override
  public final Object apply(Object it) {
    ApiResult loadResult = (ApiResult) it;
    return (WFResponse) loadResult.getOrThrow();
  }
}
