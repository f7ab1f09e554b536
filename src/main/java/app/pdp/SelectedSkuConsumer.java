/*
 * Consumer that passes each emitted String to the PdpRepository's fetchRegistry.
 */
package app.pdp;

import io.reactivex.functions.Consumer;

public final class SelectedSkuConsumer implements Consumer {
    public final PdpRepository presenter;

    public SelectedSkuConsumer(PdpRepository skuSelectionTarget) {
        this.presenter = skuSelectionTarget;
    }

    @Override
    public final void accept(Object str) {
        ((PdpRepository) this.presenter).fetchRegistry((String) str);
    }
}
