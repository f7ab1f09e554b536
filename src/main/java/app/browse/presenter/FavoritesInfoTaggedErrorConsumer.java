package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.RepositoryRxKt;

import m.v.c.j;

import l2.b.d0.f;

public final class FavoritesInfoTaggedErrorConsumer implements f {
    public final BrowsePhpRepository repository;

    public FavoritesInfoTaggedErrorConsumer(BrowsePhpRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object o) {
        BrowsePhpRepository browsePhpRepository = this.repository;
        Throwable t = (Throwable) o;
        j.e(browsePhpRepository, "this$0");
        String categoryId = browsePhpRepository.getCategoryId();
        String browseTitle = browsePhpRepository.getBrowseTitle();
        j.d(t, "throwable");
        // The tag is the repository's runtime class name, not its category id as in the
        // BrowseRepository favorites consumer.
        String simpleName = browsePhpRepository.getClass().getSimpleName();
        j.d(simpleName, "this.javaClass.simpleName");
        // Category id and browse title go only into the wrapped error, which gets the bare prefix
        // rather than the log line's message.
        RepositoryRxKt.logWarning$default(LogFrameworkStarter.INSTANCE, simpleName, j.j("Error retrieving favorites information: ", t.getMessage()), NetworkErrorMapper.wrapError(categoryId, browseTitle, "Error retrieving favorites information: ", t), null, 8, null);
    }
}
