package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * An RxJava predicate that passes dialog data only when its contextual info is a
 * verification-choice submit request, with or without connection monitoring.
 */
public final class VerificationChoiceSubmitFilter implements io.reactivex.functions.Predicate {
    public static final VerificationChoiceSubmitFilter INSTANCE = new VerificationChoiceSubmitFilter();

    @Override
    public final boolean test(Object o) {
        Object obj;
        DialogData dialogData2 = (DialogData) o;
        Intrinsics.checkNotNullParameter(dialogData2, "data");
        ContextualInfo contextualData2 = dialogData2.getContextualData();
        // Missing contextual data leaves obj null, and null fails both instanceof checks below, so
        // the result is false.
        if (contextualData2 == null) {
            obj = null;
        } else {
            obj = contextualData2.getInfo();
        }
        // Example: info of type VerificationChoiceSubmitRequestWithConnectionMonitoring returns
        // true, while info of any other type returns false.
        if ((obj instanceof CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequest) || (obj instanceof CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequestWithConnectionMonitoring)) {
            return true;
        }
        return false;
    }
}
