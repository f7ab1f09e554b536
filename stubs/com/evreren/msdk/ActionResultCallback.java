// Stand-in for the EvreRen mobile SDK (com.evreren.msdk), not served by the registry: it ships from
// the vendor's own repository. Only the members the app calls.
package com.evreren.msdk;

/** Told how an enforcement ended. */
public interface ActionResultCallback {
    void onSuccess();
}
