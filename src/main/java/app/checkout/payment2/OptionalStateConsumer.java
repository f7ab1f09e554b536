/*
 * Passes each non-null address model to a callback, for use as an RxJava success consumer.
 */
package app.checkout.payment2;

import app.addressbook.model.AddressDataModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalStateConsumer implements io.reactivex.functions.Consumer<AddressDataModel> {
  public final Function1 onSuccess;

  public OptionalStateConsumer(Function1 callback) {
    this.onSuccess = callback;
  }

  @Override
  public final void accept(AddressDataModel addressDataModel) {
    Function1 callback = this.onSuccess;
    Intrinsics.checkNotNullParameter(callback, "$onSuccess");
    // A null model is ignored and the callback is not called, so the caller sees nothing for a
    // missing address.
    if (addressDataModel != null) {
      callback.invoke(addressDataModel);
    }
  }
}
