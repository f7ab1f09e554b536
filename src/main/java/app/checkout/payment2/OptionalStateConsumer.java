package app.checkout.payment2;

import app.addressbook.model.AddressDataModel;

import m.v.b.l;
import m.v.c.j;

public final class OptionalStateConsumer implements l2.b.d0.f<AddressDataModel> {
  public final l onSuccess;

  public OptionalStateConsumer(l callback) {
    this.onSuccess = callback;
  }

  @Override
  public final void accept(AddressDataModel addressDataModel) {
    l callback = this.onSuccess;
    j.e(callback, "$onSuccess");
    // A null address is dropped silently, so the callback only ever sees non-null values.
    if (addressDataModel != null) {
      callback.invoke(addressDataModel);
    }
  }
}
