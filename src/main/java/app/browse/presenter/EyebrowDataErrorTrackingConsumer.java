package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.RepositoryRxKt;

import m.v.c.j;

import l2.b.d0.f;

/**
 * Same handling as for BrowseRepository, here for BrowsePhpRepository: an error under the category
 * id, with the endpoint path as message.
 */
public final class EyebrowDataErrorTrackingConsumer implements f {
    public final BrowsePhpRepository repository;

    public EyebrowDataErrorTrackingConsumer(BrowsePhpRepository repository) {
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
        RepositoryRxKt.logError$default(LogFrameworkStarter.INSTANCE, browsePhpRepository.getCategoryId(), "/a/header/eyebrow_data", NetworkErrorMapper.wrapError(categoryId, browseTitle, "/a/header/eyebrow_data", t), null, 8, null);
    }
}
