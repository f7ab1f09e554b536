package address.addedit.interactor;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and shows the update flow's loading indicator when the request starts.
 */
public final class ReloadConsumer implements Consumer {
    public final UpdateAddressInteractor.UpdateAddressOutput out;

    @Override
    public final void accept(Object obj) {
        UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput = out;
        updateAddressOutput.showLoadingIndicator();
    }

    public ReloadConsumer(UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput) {
        this.out = updateAddressOutput;
    }
}
