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
        Intrinsics.d(throwable, "it");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.createErrorWrapper("ViewInRoom3DViewerEntryBrick", "com.eldaza.pdp.brick",
                "Can't render model", throwable);
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "ViewInRoom3DViewerEntryBrick", "Can't render model", wrapper, null, 8,
                null);
    }
}
