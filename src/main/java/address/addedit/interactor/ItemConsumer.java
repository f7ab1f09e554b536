/*
 * RxJava consumer that forwards a newly created address to the create flow's output. Each emitted
 * value is cast to AddressDataModel and passed to onAddressCreated on the output given to the
 * constructor.
 */
package address.addedit.interactor;

import app.addressbook.model.AddressDataModel;

import io.reactivex.functions.Consumer;

public final class ItemConsumer implements Consumer {
    public final CreateAddressInteractor.CreateAddressOutput out;

    @Override
    public final void accept(Object obj) {
        CreateAddressInteractor.CreateAddressOutput createAddressOutput = out;
        // A value of any other type throws ClassCastException here, so this consumer only fits a
        // stream that emits AddressDataModel.
        AddressDataModel addressDataModel = (AddressDataModel) obj;
        createAddressOutput.onAddressCreated(addressDataModel);
    }

    public ItemConsumer(CreateAddressInteractor.CreateAddressOutput createAddressOutput) {
        this.out = createAddressOutput;
    }
}
