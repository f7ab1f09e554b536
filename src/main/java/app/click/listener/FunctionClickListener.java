/*
 * Wraps a one-argument Kotlin function as a click listener that passes the clicked view to it on
 * every click and ignores its result.
 */
package app.click.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 $tmp0;

    public FunctionClickListener(Function1 f) {
        this.$tmp0 = f;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 f = this.$tmp0;
        Intrinsics.checkNotNullParameter(f, "$tmp0");
        f.invoke(view);
    }
}
