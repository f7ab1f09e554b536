/*
 * Tells the shipping loader's listener that loading has begun when the pipeline is subscribed. It
 * ignores the Disposable it receives, so it fires once per subscription.
 */
package d.a.address.interactors;

import d.a.address.interactors.AddressModeInteractor.AddressListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShippingShowLoadingConsumer implements Consumer<Disposable> {
    public final AddressListener listener;

    public ShippingShowLoadingConsumer(AddressListener listener) {
        this.listener = listener;
    }

    public final void accept(Disposable disposable) {
        this.listener.onLoadingStarted();
    }
}
