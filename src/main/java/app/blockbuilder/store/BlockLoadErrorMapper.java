package app.blockbuilder.store;

import app.di.providers.CollectionUtils;

import logging.frontend.LogFrameworkStarter;

import com.app.network.logging.LoggingCallAdapterFactory;

import l2.b.d0.n;

public final class BlockLoadErrorMapper implements n {
    public final FetchRepositoryBlockParams params;

    public BlockLoadErrorMapper(FetchRepositoryBlockParams fetchRepositoryBlockParams) {
        this.params = fetchRepositoryBlockParams;
    }

    @Override
    public final Object apply(Object o) {
        // Every error is logged with the experience from these params, then returned wrapped in
        // m.j rather than rethrown.
        Throwable th = (Throwable) o;
        m.v.c.j.e(th, "it");
        LogFrameworkStarter.v(LoggingCallAdapterFactory.INSTANCE, "BlockBuilderRepository",
                m.v.c.j.j("Error loading blocks from experience ", this.params.getExperience()), th, null, 8, null);
        // The failure value is what goes into m.j, so callers get it back as a result.
        Object failure = CollectionUtils.createFailure(th);
        return new m.j<>(failure);
    }
}
