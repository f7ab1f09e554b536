/*
 * Copies each Boolean emitted by an Rx stream into a shared Kotlin Ref.ObjectRef, so code holding
 * the same ref can read the latest clearance flag after each emission.
 */
package app.recentlyviewed.model;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ClearanceEnabledConsumer implements Consumer {
    public final Ref.ObjectRef $isClearaneEnabled;

    public ClearanceEnabledConsumer(Ref.ObjectRef isClearaneEnabled) {
        this.$isClearaneEnabled = isClearaneEnabled;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Ref.ObjectRef clearanceEnabledRef = this.$isClearaneEnabled;
        Boolean enabled = (Boolean) o;
        Intrinsics.checkNotNullParameter(clearanceEnabledRef, "$isClearaneEnabled");
        // Kotlin Intrinsics throws NullPointerException if the ref or the emitted value is null,
        // so element is never set to null here. A non-Boolean value fails earlier at the cast.
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        clearanceEnabledRef.element = enabled;
    }
}
