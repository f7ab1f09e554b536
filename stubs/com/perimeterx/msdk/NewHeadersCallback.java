// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

import java.util.HashMap;

/** Told the SDK's new header values each time they change. */
public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
