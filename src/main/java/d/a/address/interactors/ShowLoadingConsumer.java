package d.a.address.interactors;

import d.a.address.interactors.AddressModeInteractor.AddressListener;

import l2.b.c0.b;
import l2.b.d0.f;

public final class ShowLoadingConsumer implements f<b> {
    public final AddressListener listener;

    public ShowLoadingConsumer(AddressListener listener) {
        this.listener = listener;
    }

    /**
     * The argument is ignored; each call only tells the listener that loading started.
     */
    public final void accept(b disposable) {
        this.listener.onLoadingStarted();
    }
}
