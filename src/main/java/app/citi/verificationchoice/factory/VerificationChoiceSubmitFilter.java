package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData;

import app.dialog.data.DialogData;
import logging.context.info.ContextualInfo;

import m.v.c.j;

public final class VerificationChoiceSubmitFilter implements l2.b.d0.o {
    public static final VerificationChoiceSubmitFilter INSTANCE = new VerificationChoiceSubmitFilter();

    @Override
    public final boolean test(Object o) {
        Object obj;
        DialogData dialogData2 = (DialogData) o;
        j.e(dialogData2, "data");
        ContextualInfo contextualData2 = dialogData2.getContextualData();
        if (contextualData2 == null) {
            obj = null;
        } else {
            obj = contextualData2.getData();
        }
        if ((obj instanceof CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequest) || (obj instanceof CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequestWithConnectionMonitoring)) {
            return true;
        }
        return false;
    }
}
