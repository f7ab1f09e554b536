package app.click.listener;

import android.view.View;

import m.v.b.l;
import m.v.c.j;

/**
 * Adapts a held function object to a click listener. The clicked view is its only argument.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final l $tmp0;

    public FunctionClickListener(l f) {
        this.$tmp0 = f;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l f = this.$tmp0;
        j.e(f, "$tmp0");
        f.invoke(view);
    }
}
