/*
 * Callback bound to one find interactor: when applied, it asks the interactor's router to show the
 * empty state, or does nothing if there is no router. It always returns null.
 */
package app.registry.find;

import androidx.arch.core.util.Function;

public final class RegistryFindRefreshAction implements Function<Void, Void> {
    public final FindInteractorImpl this$0;

    public RegistryFindRefreshAction(FindInteractorImpl interactor) {
        this.this$0 = interactor;
    }

    @Override
    public final Void apply(Void it) {
        FindRouter router = this.this$0.getRouter();
        if (router != null) {
            router.showEmptyState();
        }
        return null;
    }
}
