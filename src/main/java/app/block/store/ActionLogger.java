/*
 * Logs each received action under the "BlockStore" tag and ignores the pair's second element.
 */
package app.block.store;

import app.lists.rename.LogLevelExtensionsKt;
import app.fetch.action.Action;

import io.reactivex.functions.Consumer;

import logging.frontend.LogFrameworkStarter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLogger
implements Consumer {
    public static final ActionLogger INSTANCE = new ActionLogger();

    @Override
    public final void accept(Object object) {
        Action action = (Action) ((Pair) object).getFirst();
        // The message is "(ReceivedAction): " followed by the action's full string form. The
        // logger prints the whole action, not only its class.
        LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "BlockStore", Intrinsics.stringPlus("(ReceivedAction): ", action), null);
    }
}
