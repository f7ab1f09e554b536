package app.displaypdf;

import java.io.IOException;
import java.util.concurrent.Callable;

import m.v.c.j;

import o2.e0;
import o2.g0;

/**
 * Each call() runs the stored request against the stored client. Any IOException is thrown on to
 * the caller.
 */
public final class PdfRequestCallable implements Callable {

    public final e0 client;

    public final g0 request;

    public PdfRequestCallable(e0 e0Var, g0 g0Var) {
        this.client = e0Var;
        this.request = g0Var;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        e0 e0Var = this.client;
        g0 g0Var = this.request;
        j.e(e0Var, "$client");
        j.e(g0Var, "$request");
        return ((o2.n0.g.e) e0Var.a(g0Var)).execute();
    }
}
