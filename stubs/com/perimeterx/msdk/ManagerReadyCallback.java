// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

import java.util.HashMap;

/** Told once the SDK's manager is ready, with its header values. */
public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}
