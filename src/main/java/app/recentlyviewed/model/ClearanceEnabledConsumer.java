package app.recentlyviewed.model;

import io.reactivex.functions.Consumer;
import m.v.c.j;
import m.v.c.u;

/**
 * Writes each emitted value into field a of the shared holder, so the holder keeps only the most
 * recent value.
 */
public final class ClearanceEnabledConsumer implements Consumer {
    public final u $isClearaneEnabled;

    public ClearanceEnabledConsumer(u isClearaneEnabled) {
        this.$isClearaneEnabled = isClearaneEnabled;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        u clearanceEnabledRef = this.$isClearaneEnabled;
        // A non-Boolean emission fails this cast with ClassCastException.
        Boolean enabled = (Boolean) o;
        j.e(clearanceEnabledRef, "$isClearaneEnabled");
        j.d(enabled, "enabled");
        clearanceEnabledRef.a = enabled;
    }
}
