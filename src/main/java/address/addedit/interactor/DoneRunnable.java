package address.addedit.interactor;

import io.reactivex.functions.Action;

/**
 * Action that hides the update flow's loading indicator when the request ends.
 */
public final class DoneRunnable implements Action {
    public final UpdateAddressInteractor.UpdateAddressOutput out;

    @Override
    public final void run() {
        UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput = out;
        updateAddressOutput.hideLoadingIndicator();
    }

    public DoneRunnable(UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput) {
        this.out = updateAddressOutput;
    }
}
