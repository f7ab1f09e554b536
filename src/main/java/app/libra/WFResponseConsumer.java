package app.libra;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton; accept casts its argument to WFResponse, so any other type throws
 * ClassCastException.
 */
public final class WFResponseConsumer implements Consumer {
    public static final WFResponseConsumer INSTANCE = new WFResponseConsumer();

    @Override
    public final void accept(Object o) {
        WFResponse response = (WFResponse) o;
        // The response is not passed on; only the router's companion is read.
        LibraplateRouter.Companion companion = LibraplateRouter.Companion;
    }
}
