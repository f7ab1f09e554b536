package address.addedit.interactor;

import io.reactivex.functions.Action;

/**
 * Action that hides the delete flow's loading indicator when the request ends.
 */
public final class FinishRunnable implements Action {
    public final DeleteAddressInteractor.DeleteAddressOutput out;

    public FinishRunnable(DeleteAddressInteractor.DeleteAddressOutput deleteAddressOutput) {
        this.out = deleteAddressOutput;
    }

    @Override
    public final void run() {
        DeleteAddressInteractor.DeleteAddressOutput deleteAddressOutput = this.out;
        deleteAddressOutput.hideLoadingIndicator();
    }
}
