package app.deeplink2;

import com.eldaza.navigation.deeplink.DeepLinkContextualInfoData;

import app.lists.rename.RepositoryRxKt;
import app.core.logging.contextual.model.ContextualInfo;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

import retrofit2.Response;

public final class DoubleOptInResponseHandler implements f {
    public final String doubleOptInConfirmationUrl;

    public DoubleOptInResponseHandler(String str) {
        this.doubleOptInConfirmationUrl = str;
    }

    @Override
    public final void accept(Object o) {
        Response response = (Response) o;
        m.v.c.j.e(this.doubleOptInConfirmationUrl, "$doubleOptInConfirmationUrl");
        // The status comes from the inner raw response; when that is absent the code stays null
        // and is logged as "null".
        o2.j0 innerResponse = response.raw().k;
        Integer code = null;
        if (innerResponse != null) {
            code = innerResponse.e_3;
        }
        // The confirmation is expected to answer with a redirect.
        if (code == null || code.intValue() != 302) {
            // Any other code, including a missing one, is only logged with the URL; nothing is
            // retried or passed back to a caller.
            RepositoryRxKt.logWarningWithContext(LogFrameworkStarter.INSTANCE, new ContextualInfo<>(DeepLinkContextualInfoData.DoubleOptIn.INSTANCE), "DeepLinkRepository", "An invalid response code was returned when confirming double opt-in", null, m.q.h.W(new m.i<>("Response Code", String.valueOf(code)), new m.i<>("URL", this.doubleOptInConfirmationUrl)), 8, null);
        } else {
            RepositoryRxKt.logInfo(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", "Successfully confirmed double opt-in", null, null, 12, null);
        }
    }
}
