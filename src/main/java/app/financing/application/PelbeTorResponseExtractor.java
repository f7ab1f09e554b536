/*
 * RxJava mapping step that takes a WFResponse and returns its response field cast to
 * PelbeTorApplicationSubmitResponse.
 */
package app.financing.application;

import com.eldaza.models.responses.WFResponse;

import app.offers.presentation.PelbeTorApplicationSubmitResponse;

import io.reactivex.functions.Function;

public final class PelbeTorResponseExtractor implements Function {
   /**
    * Holds no state, so one shared instance serves every stream.
    */
   public static final PelbeTorResponseExtractor INSTANCE = new PelbeTorResponseExtractor();

   @Override
   public final Object apply(Object input) {
      WFResponse response = (WFResponse)input;
      return (PelbeTorApplicationSubmitResponse)response.response;
   }
}
