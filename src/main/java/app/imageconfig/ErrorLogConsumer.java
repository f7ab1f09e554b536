package app.imageconfig;

import l2.b.d0.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override // l2.b.d0.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
