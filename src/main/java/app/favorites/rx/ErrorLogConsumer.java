package app.favorites.rx;

public final class ErrorLogConsumer implements l2.b.d0.f {
    public final m.v.b.l onError;

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l callback = this.onError;
        // The callback gets the throwable unchanged; non-Throwable arguments throw
        // ClassCastException first.
        Throwable th = (Throwable) obj;
        m.v.c.j.d(th, "throwable");
        callback.invoke(th);
    }

    public ErrorLogConsumer(m.v.b.l callback) {
        this.onError = callback;
    }
}
