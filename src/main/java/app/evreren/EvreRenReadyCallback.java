package app.evreren;

import com.perimeterx.msdk.ManagerReadyCallback;
import com.eldaza.evreren.EvreRenWorker;

import java.util.HashMap;

/**
 * Callback that gets called when the manager is ready; passes its headers to the worker.
 */
public final class EvreRenReadyCallback implements ManagerReadyCallback {

    public final EvreRenWorker worker;

    public EvreRenReadyCallback(EvreRenWorker worker) {
        this.worker = worker;
    }

    /**
     * Passes the headers given with the ready signal straight to the same worker, unchanged and
     * unchecked.
     */
    @Override
    public final void onManagerReady(HashMap headers) {
        EvreRenWorker.Companion companion = EvreRenWorker.Companion;
        worker.handleHeaders(headers);
    }
}
