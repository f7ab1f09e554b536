/*
 * Passes every (action, state) pair except those whose first element is a DefaultAction. This lets
 * the default action be dropped before later steps see it.
 */
package app.block.store;

import app.fetch.action.Action;

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFilter
implements Predicate {
    public static final ActionFilter INSTANCE = new ActionFilter();

    @Override
    public final boolean test(Object object) {
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(pair, "$dstr$action");
        return !((Action) pair.getFirst() instanceof Action.ActionCompanion.DefaultAction);
    }
}
