package app.dravabex.impl;

/**
 * Forwards each accepted Throwable, unchanged, to the handler given at construction.
 */
public final class ErrorConsumer implements l2.b.d0.f {
    public final m.v.b.l onError;

    public ErrorConsumer(m.v.b.l onError) {
        this.onError = onError;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l handler = this.onError;
        // A value that is not a Throwable throws ClassCastException here, before the handler runs.
        Throwable error = (Throwable) obj;
        m.v.c.j.e(handler, "$tmp0");
        handler.invoke(error);
    }
}
