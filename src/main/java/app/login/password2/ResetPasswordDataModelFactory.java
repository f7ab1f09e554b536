/*
 * Resolves the ResetPasswordDataModel for the reset-password screen from the fragment its provider
 * supplies. The method checks the model set on the fragment first, then the model saved in the
 * fragment's retained state, and builds a blank model when neither exists. The fallback model is
 * returned but not stored back, so each such call yields a new instance.
 */
package app.login.password2;

import com.eldaza.login.resetpassword.ResetPasswordFragment;

import app.auth.model.ResetPasswordDataModel;

import javax.inject.Provider;

public final class ResetPasswordDataModelFactory implements Provider {
    private Provider<ResetPasswordFragment> resetPasswordFragmentProvider;

    public ResetPasswordDataModelFactory(Provider<ResetPasswordFragment> resetPasswordFragmentProvider) {
        this.resetPasswordFragmentProvider = resetPasswordFragmentProvider;
    }

    public static ResetPasswordDataModel provideResetPasswordDataModel(ResetPasswordFragment resetPasswordFragment) {
        ResetPasswordDataModel resetPasswordDataModel = resetPasswordFragment.getResetPasswordDataModel();
        // Fall back to the retained state, then to an empty model.
        if (resetPasswordDataModel == null) {
            // The cast throws ClassCastException if the value saved under this key is not a
            // ResetPasswordDataModel.
            resetPasswordDataModel = (ResetPasswordDataModel) resetPasswordFragment.getRetainedState().getSavedState("arg_login_reset_password_data_model");
            if (resetPasswordDataModel == null) {
                // Four empty strings produce a blank model with every text field empty.
                resetPasswordDataModel = new ResetPasswordDataModel("", "", "", "");
            }
        }
        return resetPasswordDataModel;
    }
    @Override
    public Object get() {
        return provideResetPasswordDataModel(resetPasswordFragmentProvider.get());
    }
}
