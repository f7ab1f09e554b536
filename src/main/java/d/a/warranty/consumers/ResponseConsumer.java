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
     * The body is not read; a successful response is reported as success, any other status as an
     * error with no message. A throw here would not reach the subscriber's error handler.
     */
    @Override
    public void accept(Response<?> response) {
        if (!response.isSuccessful()) {
            out.onWarrantyError(null);
            return;
        }
        out.onRemoveWarrantySuccess();
    }
}
