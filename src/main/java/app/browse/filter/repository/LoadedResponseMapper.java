/*
 * Reads the WFResponse out of an ApiResult via getOrThrow. Exceptions from getOrThrow are not
 * caught here, so they end whichever RxJava stage applies this function.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;

public final class LoadedResponseMapper implements Function {
  public static final LoadedResponseMapper INSTANCE = new LoadedResponseMapper();

  @Override
  public final Object apply(Object it) {
    ApiResult loadResult = (ApiResult) it;
    return (WFResponse) loadResult.getOrThrow();
  }
}
