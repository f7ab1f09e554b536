package app.evreren;

import com.perimeterx.msdk.NewHeadersCallback;
import com.eldaza.evreren.EvreRenWorker;

import java.util.HashMap;

/**
 * Callback that gets called when header values are ready; passes them to the worker.
 */
public final class EvreRenHeadersCallback implements NewHeadersCallback {

    public final EvreRenWorker worker;

    public EvreRenHeadersCallback(EvreRenWorker worker) {
        this.worker = worker;
    }

    /**
     * Hands the headers map to the worker as received, with no copy or check; the worker is fixed
     * at construction.
     */
    @Override
    public final void onNewHeaders(HashMap headers) {
        EvreRenWorker.Companion companion = EvreRenWorker.Companion;
        worker.handleHeaders(headers);
    }
}
