package app.favorites.rx;

public final class ErrorConsumer implements l2.b.d0.f {
    public final m.v.b.l onError;

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l callback = this.onError;
        // Any argument that is not a Throwable throws ClassCastException before the callback.
        Throwable th = (Throwable) obj;
        m.v.c.j.d(th, "throwable");
        callback.invoke(th);
    }

    public ErrorConsumer(m.v.b.l callback) {
        this.onError = callback;
    }
}
