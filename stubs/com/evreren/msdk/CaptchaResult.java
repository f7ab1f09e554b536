// Stand-in for the EvreRen mobile SDK (com.evreren.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.evreren.msdk;

public enum CaptchaResult {
    CAPTCHA_SUCCESS,
    NO_CAPTCHA,
    CAPTCHA_CANCELED
}
