package app.pdp;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded energy-compliance list to the repository's current view. When no view is set,
 * the list is dropped.
 */
public final class PdpListConsumer implements Consumer {
    public final PdpDataRepository repository;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        ProductDetailView listener = repository.getView();
        if (listener != null) {
            listener.showEnergyCompliance(list);
        }
    }

    public PdpListConsumer(PdpDataRepository repository) {
        this.repository = repository;
    }
}
