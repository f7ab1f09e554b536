package address.addedit.interactor;

import io.reactivex.functions.Action;

/**
 * Action that shows the update flow's loading indicator each time it runs.
 */
public final class DoneRunnable implements Action {
    public final UpdateAddressInteractor.UpdateAddressOutput out;

    @Override
    public final void run() {
        UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput = out;
        updateAddressOutput.showLoadingIndicator();
    }

    public DoneRunnable(UpdateAddressInteractor.UpdateAddressOutput updateAddressOutput) {
        this.out = updateAddressOutput;
    }
}
