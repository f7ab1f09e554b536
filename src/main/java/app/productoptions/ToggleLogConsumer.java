package app.productoptions;

import l2.b.d0.Consumer;

public final class ToggleLogConsumer implements Consumer {
    public static final ToggleLogConsumer instance = new ToggleLogConsumer();

    @Override // l2.b.d0.Consumer
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        int value = OptionSelectState.value;
    }
}
