package app.imageconfig;

import app.image.url.ImageSettings;

import l2.b.d0.Consumer;

import m.v.c.Intrinsics;

public final class NetworkImageDivisorConsumer implements Consumer {
    public static final NetworkImageDivisorConsumer instance = new NetworkImageDivisorConsumer();

    @Override // l2.b.d0.Consumer
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        ImageSettings imageSettings = ImageSettings.INSTANCE;
        Intrinsics.d(num, "networkImageDivisor");
        // Writes into the shared ImageSettings.INSTANCE, so every later reader of those settings
        // sees the new divisor.
        imageSettings.setImageNetworkDivisor(num);
    }
}
