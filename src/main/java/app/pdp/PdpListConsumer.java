package app.pdp;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded energy-compliance list to the repository's current listener. When no listener
 * is set, the list is dropped.
 */
public final class PdpListConsumer implements Consumer<List> {
    public final PdpDataRepository repository;

    @Override
    public final void accept(List list) {
        ProductDetailView listener = repository.getListener();
        if (listener != null) {
            listener.showEnergyCompliance(list);
        }
    }

    public PdpListConsumer(PdpDataRepository repository) {
        this.repository = repository;
    }
}
