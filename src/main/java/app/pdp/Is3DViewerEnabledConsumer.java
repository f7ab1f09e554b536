/*
 * Consumer that writes each emitted Boolean into the interactor's is3DViewerEnabled field, so each
 * new emission overwrites the previous value.
 */
package app.pdp;

import io.reactivex.functions.Consumer;

public final class Is3DViewerEnabledConsumer implements Consumer {
    public final PdpInteractor presenter;

    public Is3DViewerEnabledConsumer(PdpInteractor pdpInteractor) {
        this.presenter = pdpInteractor;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.is3DViewerEnabled = (Boolean) obj;
    }
}
