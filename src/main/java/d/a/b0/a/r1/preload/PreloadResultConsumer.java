package d.a.b0.a.r1.preload;

import app.main.preload.status.PreloadSuccess;

import l2.b.d0.f;

import m.v.b.l;

public final class PreloadResultConsumer implements f {
    public final l preloadResult;

    public PreloadResultConsumer(l callback) {
        this.preloadResult = callback;
    }

    /**
     * The received value is ignored. Every call reports PreloadSuccess.INSTANCE to the stored
     * callback.
     */
    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        this.preloadResult.invoke(PreloadSuccess.INSTANCE);
    }
}
