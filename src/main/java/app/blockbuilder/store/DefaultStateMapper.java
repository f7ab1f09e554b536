/*
 * Maps any non-null item to the shared DefaultAction instance and discards the input; a null item
 * throws from the parameter check.
 */
package app.blockbuilder.store;

import app.fetch.action.Action.ActionCompanion.DefaultAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStateMapper implements Function {
    public static final DefaultStateMapper INSTANCE = new DefaultStateMapper();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return DefaultAction.INSTANCE;
    }
}
