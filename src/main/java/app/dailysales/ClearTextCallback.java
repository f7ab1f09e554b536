/*
 * Each time the action callback executes, it calls the held interactor's displayError with an
 * empty string.
 */
package app.dailysales;

import app.callbacks.ActionCallback;

public final class ClearTextCallback
implements ActionCallback {
    public final WelviNixInteractor presenter;

    public ClearTextCallback(WelviNixInteractor welviNixInteractor) {
        this.presenter = welviNixInteractor;
    }

    @Override
    public final void execute() {
        this.presenter.displayError("");
    }
}
