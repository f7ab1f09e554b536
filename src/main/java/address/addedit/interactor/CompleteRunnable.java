package address.addedit.interactor;

import io.reactivex.functions.Action;

/**
 * Action that hides the create flow's loading indicator when the request ends.
 */
public final class CompleteRunnable implements Action {
    public final CreateAddressInteractor.CreateAddressOutput out;

    @Override
    public final void run() {
        out.hideLoadingIndicator();
    }

    public CompleteRunnable(CreateAddressInteractor.CreateAddressOutput createAddressOutput) {
        this.out = createAddressOutput;
    }
}
