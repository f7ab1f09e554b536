/*
 * RxJava Consumer, used through its shared static instance, that stores each emitted Integer as
 * the network image divisor on the ImageSettings singleton.
 */
package app.imageconfig;

import app.image.url.ImageSettings;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkImageDivisorConsumer implements Consumer {
    public static final NetworkImageDivisorConsumer instance = new NetworkImageDivisorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        ImageSettings imageSettings = ImageSettings.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(num, "networkImageDivisor");
        // Each emission overwrites the previous setting; a null value is rejected on the line
        // before.
        imageSettings.setImageNetworkDivisor(num);
    }
}
