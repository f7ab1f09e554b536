/*
 * Resolves the LoginFlowState for the sign-in/register screen from the fragment its provider
 * supplies. The method tries the model set on the fragment, then the one saved in the fragment's
 * retained state, and otherwise builds a default model. The default is not written back, so each
 * fallback call makes a new instance.
 */
package app.login.signin;

import com.eldaza.login.signinregister.SignInRegisterFragment;

import app.login.session.LoginPagePath;
import app.login.session.LoginPathType;
import app.login.signin.model.AuthFactor;
import app.login.signin.model.LoginFlowState;

import javax.inject.Provider;

public final class SignInRegisterDataModelFactory implements Provider {
  private Provider<SignInRegisterFragment> fragmentProvider;

  public SignInRegisterDataModelFactory(Provider<SignInRegisterFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static LoginFlowState provideSignInRegisterDataModel(SignInRegisterFragment fragment) {
    LoginFlowState dataModel = fragment.getDataModel();
    // Fall back to the retained state, then to a fresh login-modal model.
    if (dataModel == null) {
      // The cast throws ClassCastException if something other than a LoginFlowState is saved under
      // this key.
      dataModel = (LoginFlowState) fragment.getRetainedState().getSavedState("signInRegisterDataModel");
      if (dataModel == null) {
        // The default uses a false flag, empty strings, the NORMAL path, the PASSWORD factor and
        // the LOGIN_MODAL page path.
        dataModel = new LoginFlowState(false, "", LoginPathType.NORMAL, AuthFactor.PASSWORD, "", "", LoginPagePath.LOGIN_MODAL);
      }
    }
    return dataModel;
  }

  @Override
  public Object get() {
    return provideSignInRegisterDataModel(fragmentProvider.get());
  }
}
