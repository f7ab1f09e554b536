/*
 * Zero-argument callback for the forgot-password screen that reaches a captured
 * ForgotPasswordPresenterImpl through its static getInteractor and getTracker. Id 0 reports the
 * primary button to the interactor and tracks nothing.
 */
package unnamed;

import login.forgotpassword.ForgotPasswordPresenterImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewActionLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;

    public ViewActionLambda(int id, Object presenter) {
        super(0);
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ForgotPasswordPresenterImpl.getInteractor((ForgotPasswordPresenterImpl) this.presenter).onPrimaryButtonClicked();
            return Unit.INSTANCE;
        } else if (id == 1) {
            // Id 1 tracks the secondary click first and then notifies the interactor, so tracking
            // runs before the screen reacts.
            ForgotPasswordPresenterImpl.getTracker((ForgotPasswordPresenterImpl) this.presenter).trackSecondaryButtonClick();
            ForgotPasswordPresenterImpl.getInteractor((ForgotPasswordPresenterImpl) this.presenter).onSecondaryButtonClicked();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
