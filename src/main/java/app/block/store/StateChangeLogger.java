/*
 * Logs each (action, state) pair as a state change under the "BlockStore" tag. It names the action
 * only by its class and prints the whole resulting state.
 */
package app.block.store;

import app.ar.util.HelperUtils;
import app.lists.rename.LogLevelExtensionsKt;
import app.fetch.action.Action;

import io.reactivex.functions.Consumer;

import logging.frontend.LogFrameworkStarter;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class StateChangeLogger
implements Consumer {
    public static final StateChangeLogger INSTANCE = new StateChangeLogger();

    @Override
    public final void accept(Object object) {
        Pair pair = (Pair) object;
        Action action = (Action) pair.getFirst();
        Object state = pair.getSecond();
        // For example, an action of class Refresh paired with state S gives "(StateChanged):
        // Refresh -> " followed by S's string form. The simple name comes from the Kotlin class,
        // so the package is left out.
        LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "BlockStore",
                HelperUtils.builderWithText("(StateChanged): ").append((Object) Reflection.getOrCreateKotlinClass(action.getClass()).getSimpleName()).append(" -> ").append(state)
                .toString(), null);
    }
}
