// Stand-in for the EvreRen mobile SDK (com.evreren.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.evreren.msdk;

public interface CaptchaResultCallback {

    /** Why a captcha was closed without being solved. */
    enum CancelReason {
        NONE,
        BACK_BUTTON,
        CLOSE_BUTTON
    }
}
