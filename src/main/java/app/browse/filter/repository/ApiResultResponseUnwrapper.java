/*
 * Maps an ApiResult to the WFResponse that getOrThrow returns. An input that is not an ApiResult,
 * or a result of another type, fails with ClassCastException.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;

public final class ApiResultResponseUnwrapper implements Function {
  public static final ApiResultResponseUnwrapper INSTANCE = new ApiResultResponseUnwrapper();

  @Override
  public final Object apply(Object it) {
    ApiResult loadResult = (ApiResult) it;
    return (WFResponse) loadResult.getOrThrow();
  }
}
