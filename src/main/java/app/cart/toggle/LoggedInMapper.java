package app.cart.toggle;

import app.auth.LoginState;

import l2.b.d0.n;

import m.v.c.j;

public final class LoggedInMapper implements n<LoginState, Boolean> {
  public static final LoggedInMapper INSTANCE = new LoggedInMapper();

  @Override
  public final Boolean apply(LoginState loginState) {
    j.e(loginState, "it");
    // Reduces the login state to its isLoggedIn flag alone.
    return loginState.isLoggedIn;
  }
}
