/*
 * RxJava Consumer for error items that casts each one to Throwable and takes no further action
 * with it.
 */
package app.imageconfig;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
