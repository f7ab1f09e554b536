// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

public enum CaptchaResult {
    CAPTCHA_SUCCESS,
    NO_CAPTCHA,
    CAPTCHA_CANCELED
}
