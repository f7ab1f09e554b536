/*
 * Maps each login state to whether the user is logged in, for use as an RxJava map step; a null
 * state throws.
 */
package app.cart.toggle;

import app.auth.LoginState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LoggedInMapper implements Function<LoginState, Boolean> {
  public static final LoggedInMapper INSTANCE = new LoggedInMapper();

  @Override
  public final Boolean apply(LoginState loginState) {
    Intrinsics.checkNotNullParameter(loginState, "it");
    return loginState.isLoggedIn();
  }
}
