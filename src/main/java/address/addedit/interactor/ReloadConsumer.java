package address.addedit.interactor;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and hides the update flow's loading indicator on every call.
 */
public final class ReloadConsumer implements Consumer {
    public final UpdateAddressInteractor.UpdateAddressOutput out;

    @Override
    public final void accept(Object obj) {
        UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput = out;
        updateAddressOutput.hideLoadingIndicator();
    }

    public ReloadConsumer(UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput) {
        this.out = updateAddressOutput;
    }
}
