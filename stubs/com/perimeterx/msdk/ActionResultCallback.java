// Stand-in for the PerimeterX mobile SDK (com.perimeterx.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.perimeterx.msdk;

/** Told how an enforcement ended. */
public interface ActionResultCallback {
    void onSuccess();
}
