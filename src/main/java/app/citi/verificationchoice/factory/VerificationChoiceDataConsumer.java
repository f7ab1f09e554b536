/*
 * Sends the verification-choice router back each time a DialogData value is emitted; the contents
 * of the value do not change what happens.
 */
package app.citi.verificationchoice.factory;

import app.dialog.data.DialogData;

public final class VerificationChoiceDataConsumer implements io.reactivex.functions.Consumer {
    public final VerificationChoiceRouter listener;

    public VerificationChoiceDataConsumer(VerificationChoiceRouter verificationChoiceRouter) {
        this.listener = verificationChoiceRouter;
    }

    @Override
    public final void accept(Object o) {
        VerificationChoiceRouter verificationChoiceRouter = this.listener;
        // A value that is not DialogData fails this cast with ClassCastException.
        DialogData dialogData = (DialogData) o;
        // With a null router the emission does nothing instead of throwing.
        if (verificationChoiceRouter != null) {
            verificationChoiceRouter.routeBack();
        }
    }
}
