package app.click.listener;

import android.view.View;

import m.v.b.l;
import m.v.c.j;

/**
 * Adapts a held function object to a long-click listener. Its result decides whether the long
 * click is consumed.
 */
public final class FunctionLongClickListener implements View.OnLongClickListener {
    public final l $tmp0;

    public FunctionLongClickListener(l f) {
        this.$tmp0 = f;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        l f = this.$tmp0;
        j.e(f, "$tmp0");
        // The result must be a non-null Boolean. Any other type throws ClassCastException, and
        // null throws NullPointerException when unboxed.
        return ((Boolean) f.invoke(view)).booleanValue();
    }
}
