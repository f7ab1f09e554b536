/*
 * RxJava mapping step that turns an ApiResult into a WFResponse by calling getOrThrow() and
 * casting the result.
 */
package app.financing.application;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

public final class WFResponseUnwrapper implements Function {
   /**
    * Holds no state, so a single shared instance is reused by every caller.
    */
   public static final WFResponseUnwrapper INSTANCE = new WFResponseUnwrapper();

   @Override
   public final Object apply(Object input) {
      ApiResult result = (ApiResult)input;
      return (WFResponse)result.getOrThrow();
   }
}
