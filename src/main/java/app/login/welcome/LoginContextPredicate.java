/*
 * Decides which dialog data belongs to the welcome-back login flow. test returns true only when
 * the dialog's contextual info is a WebAuthn Login or Challenge entry. It returns false when the
 * contextual data is null, its info is null, or the info is of any other kind.
 */
package app.login.welcome;

import com.eldaza.customer.logfilters.WebAuthnContextualInfoData;

import app.logging.context.ContextualInfo;
import app.dialog.data.DialogData;

import io.reactivex.functions.Predicate;

public final class LoginContextPredicate implements Predicate<DialogData> {
  public static final LoginContextPredicate INSTANCE = new LoginContextPredicate();

  @Override
  public final boolean test(DialogData dialogData) {
    // Read for its class-initialization side effect.
    String tag = WelcomeBackPresenterImpl.TAG;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogData, "it");
    ContextualInfo contextualData = dialogData.getContextualData();
    // If the contextual data is null, this yields null, and null never passes instanceof, so
    // control moves on to the Challenge check.
    if (!((contextualData == null ? null : contextualData.getInfo())
        instanceof WebAuthnContextualInfoData.Login)) {
      ContextualInfo contextualData2 = dialogData.getContextualData();
      if (!((contextualData2 == null ? null : contextualData2.getInfo())
          instanceof WebAuthnContextualInfoData.Challenge)) {
        return false;
      }
    }
    return true;
  }
}
