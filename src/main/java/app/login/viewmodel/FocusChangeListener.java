/*
 * Clears the error state on the owning password view model whenever the watched view gains focus.
 */
package app.login.viewmodel;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PasswordViewModel owner;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PasswordViewModel passwordViewModel = owner;
        // Losing focus leaves the error setting as it is.
        if (hasFocus) {
            passwordViewModel.setErrorEnabled(false);
        }
    }

    public FocusChangeListener(PasswordViewModel passwordViewModel) {
        this.owner = passwordViewModel;
    }
}
