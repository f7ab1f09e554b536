package app.block.store;

import app.ar.util.HelperUtils;
import app.core.logging.LoggingKt;
import app.fetch.action.Action;

import l2.b.d0.Consumer;

import logging.frontend.LogFrameworkStarter;

import m.Pair;
import m.v.c.Reflection;

/**
 * Logs an entry built from the action's runtime class and the pair's second component, joined by "
 * -> ", rather than the full action.
 */
public final class StateChangeLogger
implements Consumer {
    public static final StateChangeLogger INSTANCE = new StateChangeLogger();

    @Override
    public final void accept(Object object) {
        Pair pair = (Pair) object;
        Action action = (Action) pair.a;
        Object state = pair.b;
        LoggingKt.log(LogFrameworkStarter.INSTANCE, "BlockStore",
                HelperUtils.newStringBuilder("(StateChanged): ").append((Object) Reflection.a(action.getClass()).m()).append(" -> ").append(state)
                .toString(), null, null, 12, null);
    }
}
