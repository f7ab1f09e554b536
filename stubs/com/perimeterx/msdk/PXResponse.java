// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

/**
 * The SDK's reading of a server response: whether it is one of its own block pages.
 */
public interface PXResponse {

    EnforcementType enforcement();

    /** Carries out what the response asks (a block page or a captcha); nothing for a response that is not one. */
    void enforce();

    /** As {@link #enforce()}, telling the callback how it ended. */
    void enforce(ActionResultCallback callback);

    /** The block page's data the SDK read from the response; none for a response that is not one. */
    app.net.ResponseData response();

    enum EnforcementType {
        NOT_PX_BLOCK,
        CAPTCHA
    }
}
