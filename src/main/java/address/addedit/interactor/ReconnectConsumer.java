package address.addedit.interactor;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and shows the delete flow's loading indicator when the request starts.
 */
public final class ReconnectConsumer implements Consumer {
    public final DeleteAddressInteractor.DeleteAddressOutput out;

    public ReconnectConsumer(DeleteAddressInteractor.DeleteAddressOutput deleteAddressOutput) {
        this.out = deleteAddressOutput;
    }

    @Override
    public final void accept(Object obj) {
        DeleteAddressInteractor.DeleteAddressOutput deleteAddressOutput = this.out;
        deleteAddressOutput.showLoadingIndicator();
    }
}
