// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

public interface CaptchaResultCallback {

    /** Why a captcha was closed without being solved. */
    enum CancelReason {
        NONE,
        BACK_BUTTON,
        CLOSE_BUTTON
    }
}
