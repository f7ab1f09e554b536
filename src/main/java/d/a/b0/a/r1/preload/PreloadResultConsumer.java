package d.a.b0.a.r1.preload;

import app.preload.PreloadStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PreloadResultConsumer implements Consumer {
    public final Function1 preloadResult;

    public PreloadResultConsumer(Function1 callback) {
        this.preloadResult = callback;
    }

    /**
     * The received value is ignored. Every call reports PreloadStatus.Success to the stored
     * callback.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.preloadResult.invoke(PreloadStatus.Success.INSTANCE);
    }
}
