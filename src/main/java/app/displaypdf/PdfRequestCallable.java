/*
 * Wraps an OkHttp client and a request in a Callable that runs the request synchronously on the
 * calling thread and returns the resulting Response.
 */
package app.displaypdf;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PdfRequestCallable implements Callable {

    public final OkHttpClient client;

    public final Request request;

    public PdfRequestCallable(OkHttpClient e0Var, Request g0Var) {
        this.client = e0Var;
        this.request = g0Var;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        OkHttpClient e0Var = this.client;
        Request g0Var = this.request;
        Intrinsics.checkNotNullParameter(e0Var, "$client");
        Intrinsics.checkNotNullParameter(g0Var, "$request");
        // execute() blocks until the server responds and throws IOException when the call cannot
        // complete.
        return e0Var.newCall(g0Var).execute();
    }
}
