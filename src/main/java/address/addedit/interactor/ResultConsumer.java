/*
 * RxJava consumer that ignores the emitted value and calls onDeleteStarted on the delete flow's
 * output given to the constructor, once for each value it receives.
 */
package address.addedit.interactor;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final DeleteAddressInteractor.DeleteAddressOutput out;

    public ResultConsumer(DeleteAddressInteractor.DeleteAddressOutput deleteAddressOutput) {
        this.out = deleteAddressOutput;
    }

    @Override
    public final void accept(Object obj) {
        DeleteAddressInteractor.DeleteAddressOutput deleteAddressOutput = this.out;
        deleteAddressOutput.onDeleteStarted();
    }
}
