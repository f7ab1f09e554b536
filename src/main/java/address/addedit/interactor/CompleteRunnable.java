package address.addedit.interactor;

import io.reactivex.functions.Action;

/**
 * Action that shows the create flow's loading indicator each time it runs.
 */
public final class CompleteRunnable implements Action {
    public final CreateAddressInteractor.CreateAddressOutput out;

    @Override
    public final void run() {
        out.showLoadingIndicator();
    }

    public CompleteRunnable(CreateAddressInteractor.CreateAddressOutput createAddressOutput) {
        this.out = createAddressOutput;
    }
}
