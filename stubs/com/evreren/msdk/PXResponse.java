// Stand-in for the EvreRen mobile SDK (com.evreren.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.evreren.msdk;

/**
 * The SDK's reading of a server response: whether it is one of its own block pages.
 */
public interface PXResponse {

    EnforcementType enforcement();

    enum EnforcementType {
        NOT_PX_BLOCK,
        CAPTCHA
    }
}
