package app.registry.find;

import androidx.arch.core.util.Function;

public final class RegistryFindRefreshAction implements Function<Void, Object> {
    public final FindInteractorImpl this$0;

    public RegistryFindRefreshAction(FindInteractorImpl interactor) {
        this.this$0 = interactor;
    }

    @Override
    public final Object apply(Void it) {
        // The input is ignored. With no router attached nothing is shown, and the result is always
        // null.
        FindRouter router = FindInteractorImpl.access$getRouter$p(this.this$0);
        if (router != null) {
            router.showEmptyState();
        }
        return null;
    }
}
