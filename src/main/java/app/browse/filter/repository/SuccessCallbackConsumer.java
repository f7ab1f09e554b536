/*
 * Forwards the payload of each WFResponse to a Kotlin callback held in a field. The payload is
 * passed on even when it is null, and the callback's return value is dropped.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SuccessCallbackConsumer implements Consumer {
  public final Function1 successCallback;

  public SuccessCallbackConsumer(Function1 successCallback) {
    this.successCallback = successCallback;
  }

  @Override
  public final void accept(Object it) {
    Object obj = ((WFResponse) it).response;
    successCallback.invoke(obj);
  }
}
