// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

import java.util.Collections;
import java.util.Map;

public final class PXManager {

    private static final PXManager INSTANCE = new PXManager();

    private PXManager() {
    }

    public static PXManager getInstance() {
        return INSTANCE;
    }

    /** The visitor id the SDK was given by its servers; none, as the SDK is never started here. */
    public String getVid() {
        return null;
    }

    /**
     * The headers the SDK adds to each request. The SDK is never started on this host (it needs
     * the vendor's app id and servers), so there are none.
     */
    public static Map<String, String> httpHeaders() {
        return Collections.emptyMap();
    }

    /**
     * Reads a response body. Without a started SDK no body is recognised as a block page, so each
     * is the SDK's own answer for a response that is not one (the app's NotPxEnforcer).
     */
    public static PXResponse checkError(String body) {
        return new app.enforce.NotPxEnforcer();
    }

    /**
     * Runs the captcha flow for a block response and waits for its end. No flow can run without
     * the vendor's servers, so it ends at once without a captcha.
     */
    public static CaptchaOutcome handleResponseSync(PXResponse response) {
        return new CaptchaOutcome(CaptchaResult.NO_CAPTCHA, CaptchaResultCallback.CancelReason.NONE);
    }

    /** How a captcha flow ended. */
    public static final class CaptchaOutcome {
        private final CaptchaResult captchaResult;
        private final CaptchaResultCallback.CancelReason cancelReason;

        public CaptchaOutcome(CaptchaResult captchaResult, CaptchaResultCallback.CancelReason cancelReason) {
            this.captchaResult = captchaResult;
            this.cancelReason = cancelReason;
        }

        public CaptchaResult getCaptchaResult() {
            return captchaResult;
        }

        public CaptchaResultCallback.CancelReason getCancelReason() {
            return cancelReason;
        }
    }
}
