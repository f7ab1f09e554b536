/*
 * Maps an RxJava stream of WFResponse to its inner payload cast to List; a payload of another type
 * throws ClassCastException.
 */
package app.product2;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResponseListMapper implements Function {
  public static final ResponseListMapper INSTANCE = new ResponseListMapper();

  @Override
  public final Object apply(Object obj) {
    WFResponse response = (WFResponse) obj;
    return (List) response.response;
  }
}
