package app.block.store;

import app.core.logging.LoggingKt;
import app.fetch.action.Action;

import l2.b.d0.Consumer;

import logging.frontend.LogFrameworkStarter;

import m.Pair;
import m.v.c.Intrinsics;

/**
 * Logs every received action under the BlockStore tag; only the pair's first component is read,
 * and the second is ignored.
 */
public final class ActionLogger
implements Consumer {
    public static final ActionLogger INSTANCE = new ActionLogger();

    @Override
    public final void accept(Object object) {
        Action action = (Action) ((Pair) object).a;
        LoggingKt.log(LogFrameworkStarter.INSTANCE, "BlockStore", Intrinsics.j("(ReceivedAction): ", action), null, null, 12, null);
    }
}
