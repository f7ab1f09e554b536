package app.block.store;

import app.fetch.action.Action;

import l2.b.d0.Predicate;

import m.Pair;
import m.v.c.Intrinsics;

/**
 * Keeps pairs whose action is not a DefaultAction, so default actions never reach later steps.
 */
public final class ActionFilter
implements Predicate {
    public static final ActionFilter INSTANCE = new ActionFilter();

    @Override
    public final boolean test(Object object) {
        Pair pair = (Pair) object;
        Intrinsics.e(pair, "$dstr$action");
        boolean bl = !((Action) pair.a instanceof Action.ActionCompanion.DefaultAction);
        return bl;
    }
}
