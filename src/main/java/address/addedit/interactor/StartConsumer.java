package address.addedit.interactor;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and shows the create flow's loading indicator when the request starts.
 */
public final class StartConsumer implements Consumer {
    public final CreateAddressInteractor.CreateAddressOutput out;

    @Override
    public final void accept(Object obj) {
        CreateAddressInteractor.CreateAddressOutput createAddressOutput = out;
        createAddressOutput.showLoadingIndicator();
    }

    public StartConsumer(CreateAddressInteractor.CreateAddressOutput createAddressOutput) {
        this.out = createAddressOutput;
    }
}
