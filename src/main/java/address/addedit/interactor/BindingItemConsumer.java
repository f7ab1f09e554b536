/*
 * RxJava consumer that forwards an updated address to the update flow's output. Each emitted value
 * is cast to AddressDataModel and passed to onAddressUpdated on the output given to the
 * constructor.
 */
package address.addedit.interactor;

import app.addressbook.model.AddressDataModel;

import io.reactivex.functions.Consumer;

public final class BindingItemConsumer implements Consumer {
    public final UpdateAddressInteractor.UpdateAddressOutput out;

    @Override
    public final void accept(Object obj) {
        UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput = out;
        // A value of any other type throws ClassCastException here, so this consumer only fits a
        // stream that emits AddressDataModel.
        AddressDataModel addressDataModel = (AddressDataModel) obj;
        updateAddressOutput.onAddressUpdated(addressDataModel);
    }

    public BindingItemConsumer(UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput) {
        this.out = updateAddressOutput;
    }
}
