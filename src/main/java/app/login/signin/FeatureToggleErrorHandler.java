/*
 * Singleton RxJava Consumer used as an error callback. It casts the received object to Throwable
 * and wraps it with NetworkErrorMapper under the SignInRegisterPresenter tag and group. It then
 * logs the wrapped error through LogFrameworkStarter with a null final argument.
 */
package app.login.signin;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

/** Logs errors raised while observing the feature toggle. */
public final class FeatureToggleErrorHandler implements Consumer {
  /**
   * The handler has no state, so one shared instance can serve every subscription.
   */
  public static final FeatureToggleErrorHandler INSTANCE = new FeatureToggleErrorHandler();

  @Override
  public final void accept(Object object) {
    // An argument that is not a Throwable fails here with ClassCastException.
    Throwable it = (Throwable)object;
    String typingEntryMethod = SignInRegisterConstants.TYPING_ENTRY_METHOD;
    String loginError = "SignInRegisterPresenter";
    String group = "com.eldaza.login.signinregister";
    AbstractErrorWrapper genericException = NetworkErrorMapper.wrapError(loginError, group, "error observing feature toggle", it);
    LogFrameworkStarter.INSTANCE.logError("SignInRegisterPresenter", "error observing feature toggle", genericException, null);
  }
}
