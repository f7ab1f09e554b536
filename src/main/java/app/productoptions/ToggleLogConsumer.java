/*
 * RxJava Consumer that casts each item to Boolean and reads OptionSelectState.value; neither value
 * is passed on or stored.
 */
package app.productoptions;

import io.reactivex.functions.Consumer;

public final class ToggleLogConsumer implements Consumer {
    public static final ToggleLogConsumer instance = new ToggleLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        int value = OptionSelectState.value;
    }
}
