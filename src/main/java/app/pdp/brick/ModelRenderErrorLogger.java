/*
 * Stateless, so the single INSTANCE can be passed to any number of RxJava subscriptions as their
 * error handler.
 */
package app.pdp.brick;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared handler for failed 3D model rendering that wraps the throwable and logs it under the
 * MelvoLix3DViewerEntryBrick tag.
 */
public final class ModelRenderErrorLogger implements io.reactivex.functions.Consumer {
    public static final ModelRenderErrorLogger INSTANCE = new ModelRenderErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // The wrapper is built from the same tag and fixed message as the log call below, plus a
        // package string, around the original throwable.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("ViewInRoom3DViewerEntryBrick", "com.eldaza.pdp.brick",
                "Can't render model", throwable);
        // The wrapper, not the raw throwable, is what reaches the log.
        LogFrameworkStarter.INSTANCE.logError("ViewInRoom3DViewerEntryBrick", "Can't render model", wrapper, null);
    }
}
