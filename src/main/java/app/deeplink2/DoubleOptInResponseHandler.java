/*
 * Checks the result of a double opt-in confirmation request and logs it. Success is logged as
 * info, and anything else as a warning that carries the status code and the confirmation URL.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import com.eldaza.navigation.deeplink.DeepLinkContextualInfoData;

import app.logging.context.ContextualInfo;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class DoubleOptInResponseHandler implements Consumer {
    public final String doubleOptInConfirmationUrl;

    public DoubleOptInResponseHandler(String str) {
        this.doubleOptInConfirmationUrl = str;
    }

    @Override
    public final void accept(Object o) {
        Response response = (Response) o;
        Intrinsics.checkNotNullParameter(this.doubleOptInConfirmationUrl, "$doubleOptInConfirmationUrl");
        // priorResponse is the OkHttp response that a followed redirect came from; it is null when
        // the request was not redirected, so code stays null.
        okhttp3.Response innerResponse = response.raw().priorResponse();
        Integer code = null;
        if (innerResponse != null) {
            code = innerResponse.code();
        }
        // The confirmation is expected to answer with a redirect.
        if (code == null || code.intValue() != 302) {
            // A direct 200 with no redirect gives a null code, which is logged as the text null,
            // while a 301 is logged as 301.
            LogFrameworkStarter.INSTANCE.logWarningWithContext(new ContextualInfo<>(DeepLinkContextualInfoData.DoubleOptIn.INSTANCE), "DeepLinkRepository", "An invalid response code was returned when confirming double opt-in", null, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Response Code", String.valueOf(code)), new kotlin.Pair<>("URL", this.doubleOptInConfirmationUrl)));
        } else {
            LogFrameworkStarter.INSTANCE.logInfo("DeepLinkRepository", "Successfully confirmed double opt-in", null, null);
        }
    }
}
