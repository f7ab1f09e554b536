package d.a.warranty.consumers;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * Notifies the listener once the remove warranty response arrives.
 */
public final class ResponseConsumer implements Consumer<Response<?>> {

    public final WarrantyRemovePresenter.RemoveWarrantyListener out;

    public ResponseConsumer(WarrantyRemovePresenter.RemoveWarrantyListener out) {
        this.out = out;
    }

    /**
     * Status code and body are not read; any emitted response is reported as success.
     */
    @Override
    public void accept(Response<?> response) {
        out.onRemoveWarrantySuccess();
    }
}
