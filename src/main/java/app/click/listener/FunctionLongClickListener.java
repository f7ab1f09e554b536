/*
 * Wraps a one-argument Kotlin function as a long-click listener whose result, cast to Boolean,
 * says whether the press was consumed, so a non-Boolean or null result throws.
 */
package app.click.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionLongClickListener implements View.OnLongClickListener {
    public final Function1 $tmp0;

    public FunctionLongClickListener(Function1 f) {
        this.$tmp0 = f;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function1 f = this.$tmp0;
        Intrinsics.checkNotNullParameter(f, "$tmp0");
        return ((Boolean) f.invoke(view)).booleanValue();
    }
}
