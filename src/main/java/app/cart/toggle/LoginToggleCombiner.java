/*
 * Combines two Boolean values into one flag, for use as an RxJava two-way combining function.
 */
package app.cart.toggle;

import app.ar.util.HelperUtils;

public final class LoginToggleCombiner implements io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean> {
  public static final LoginToggleCombiner INSTANCE = new LoginToggleCombiner();

  @Override
  public final Boolean apply(Boolean bool, Boolean bool2) {
    // The second flag must also be true, so a false second flag always yields false.
    return HelperUtils.checkedBoolean(bool, "isToggleEnabled", bool2, "isLoggedIn") && bool2.booleanValue();
  }
}
