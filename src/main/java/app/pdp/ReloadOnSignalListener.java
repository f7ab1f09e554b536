/*
 * On every email change, asks the interactor to show a login prompt if needed. The new email
 * string is not read.
 */
package app.pdp;

import app.login.email.EmailChangeListener;

public final class ReloadOnSignalListener implements EmailChangeListener {
    public final PdpInteractor interactor;

    @Override
    public final void onEmailChanged(String str) {
        this.interactor.showLoginPromptIfNeeded();
    }

    public ReloadOnSignalListener(PdpInteractor pdpInteractor) {
        this.interactor = pdpInteractor;
    }
}
