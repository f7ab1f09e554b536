/*
 * Lets through only dialog data whose contextual info payload is a Citi landing make request,
 * plain or with connection monitoring. Its single stateless instance serves as an RxJava
 * predicate.
 */
package app.citi.landing;

import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CitiLandingRequestFilter implements io.reactivex.functions.Predicate {
  public static final CitiLandingRequestFilter instance = new CitiLandingRequestFilter();

  @Override
  public final boolean test(Object obj) {
    DialogData dialogData = (DialogData) obj;
    Intrinsics.checkNotNullParameter(dialogData, "data");
    ContextualInfo contextualInfo = dialogData.getContextualData();
    // With no contextual data, obj becomes null, and instanceof is false for null, so the dialog
    // is rejected.
    if (contextualInfo == null) {
      obj = null;
    } else {
      obj = contextualInfo.getInfo();
    }
    if (!(obj instanceof CreditCardLoggingContextualInfoData.CitiLandingMakeRequest)) {
      if (!(obj instanceof CreditCardLoggingContextualInfoData.CitiLandingMakeRequestWithConnectionMonitoring)) {
        return false;
      }
    }
    return true;
  }
}
