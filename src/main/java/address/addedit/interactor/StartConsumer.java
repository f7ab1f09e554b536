package address.addedit.interactor;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and hides the create flow's loading indicator on every call.
 */
public final class StartConsumer implements Consumer {
    public final CreateAddressInteractor.CreateAddressOutput out;

    @Override
    public final void accept(Object obj) {
        CreateAddressInteractor.CreateAddressOutput createAddressOutput = out;
        createAddressOutput.hideLoadingIndicator();
    }

    public StartConsumer(CreateAddressInteractor.CreateAddressOutput createAddressOutput) {
        this.out = createAddressOutput;
    }
}
