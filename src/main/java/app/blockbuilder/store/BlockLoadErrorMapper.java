package app.blockbuilder.store;

import app.di.providers.CollectionUtils;

import app.lists.rename.LoggerExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import logging.frontend.LogFrameworkStarter;

public final class BlockLoadErrorMapper<T> implements Function<Throwable, T> {
    public final FetchRepositoryBlockParams params;

    public BlockLoadErrorMapper(FetchRepositoryBlockParams fetchRepositoryBlockParams) {
        this.params = fetchRepositoryBlockParams;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T apply(Throwable o) {
        // Every error is logged with the experience from these params, then returned wrapped in
        // a kotlin.Result rather than rethrown.
        Throwable th = o;
        Intrinsics.checkNotNullParameter(th, "it");
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "BlockBuilderRepository",
                Intrinsics.stringPlus("Error loading blocks from experience ", this.params.getExperience()), th, null);
        // The failure goes into a Result, so callers get it back as a result.
        return (T) CollectionUtils.createFailure(th);
    }
}
