/*
 * Serves as a shared RxJava error callback for the edit-account-information customer stream,
 * passing each item, cast to Throwable, to ErrorFormattingKt.logError with a fixed tag, package
 * and message.
 */
package app.accountinfo.editaccountinfo;

import app.creditcard.rtps.offer.ErrorFormattingKt;

import io.reactivex.functions.Consumer;

public final class EditAccountInformationErrorHandler implements Consumer {
    public static final EditAccountInformationErrorHandler INSTANCE = new EditAccountInformationErrorHandler();

    @Override
    public final void accept(Object o) {
        ErrorFormattingKt.logError("EditAccountInformationInteractor", "com.eldaza.accountinfo.editaccountinfo", "error observing customer", (Throwable) o);
    }
}
