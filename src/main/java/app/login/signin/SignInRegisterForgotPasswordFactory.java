/*
 * Yields the ForgotPasswordDataModel held by the sign-in/register fragment, or a new model when
 * the fragment has none.
 */
package app.login.signin;

import com.eldaza.login.signinregister.SignInRegisterFragment;

import login.forgotpassword2.ForgotPasswordDataModel;

import javax.inject.Provider;

public final class SignInRegisterForgotPasswordFactory implements Provider {
  private Provider<SignInRegisterFragment> fragmentProvider;

  public static ForgotPasswordDataModel provideForgotPasswordDataModel(SignInRegisterFragment fragment) {
    ForgotPasswordDataModel forgotPasswordDataModel = fragment.getForgotPasswordDataModel();
    // The fallback uses the RESET_PASSWORD factor and an empty string. A non-null model from the
    // fragment is returned as the same instance.
    return forgotPasswordDataModel == null ? new ForgotPasswordDataModel(app.auth.model.AuthenticationFactor.RESET_PASSWORD, "") : forgotPasswordDataModel;
  }

  @Override
  public Object get() {
    return provideForgotPasswordDataModel(fragmentProvider.get());
  }
}
