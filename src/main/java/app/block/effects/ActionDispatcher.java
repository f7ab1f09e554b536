/*
 * Forwards each incoming action to the stored action source through its addObserver method. The
 * consumer keeps no state of its own beyond that source.
 */
package app.block.effects;

import app.fetch.action.Action;
import app.fetch.action.ActionObserver;
import app.fetch.action.ActionSource;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher
implements Consumer {
    public final ActionSource blockActions;

    public ActionDispatcher(ActionSource actionSource) {
        this.blockActions = actionSource;
    }

    @Override
    public final void accept(Object object) {
        ActionObserver actionObserver = this.blockActions;
        Action action = (Action) object;
        // Both the stored source and the incoming action must be non-null. A null value fails in
        // these checks and never reaches addObserver.
        Intrinsics.checkNotNullParameter(actionObserver, "$blockActions");
        Intrinsics.checkNotNullExpressionValue(action, "next");
        actionObserver.addObserver(action);
    }
}
