/*
 * RxJava mapping step that unwraps a WFResponse holding a list into the list itself.
 */
package app.notifyme;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

public final class ResponseToListMapper implements io.reactivex.functions.Function<WFResponse<? extends List<?>>, List<?>> {
  public static final ResponseToListMapper INSTANCE = new ResponseToListMapper();

  
  @Override
  public final List<?> apply(WFResponse<? extends List<?>> it) {
    // The payload is returned as is with an unchecked cast: a null wrapper throws, and a null
    // payload comes out as null. NonNullResponsePredicate rejects both cases when it runs earlier
    // in the chain.
    return (List) it.response;
  }
}
