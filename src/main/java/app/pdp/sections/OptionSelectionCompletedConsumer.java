/*
 * Error consumer that logs each Throwable as a warning on the owning OptionChangeObserver under
 * the "option selection completed" label.
 */
package app.pdp.sections;

import io.reactivex.functions.Consumer;

public final class OptionSelectionCompletedConsumer implements Consumer {
    public final OptionChangeObserver this$0;

    public OptionSelectionCompletedConsumer(OptionChangeObserver optionChangeObserver) {
        this.this$0 = optionChangeObserver;
    }

    @Override
    public final void accept(Object o) {
        OptionChangeObserver optionChangeObserver = this.this$0;
        Throwable it = (Throwable) o;
        optionChangeObserver.logWarning("option selection completed", it);
    }
}
