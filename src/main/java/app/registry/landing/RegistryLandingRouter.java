/*
 * Navigation used by the landing interactor: opening URLs, registries, product pages and the
 * checklist, prompting login with a callback, and showing dialogs. runWhenAvailable receives the
 * repository's registry request from the interactor, and RouterReadyCallback calls
 * notifyRouterReady.
 */
package app.registry.landing;

import app.callback.Callback;
import app.login.email.EmailChangeListener;
import app.modal.sheet.ModalSheetFragment;
import app.mvp.ViperRouter;
import app.registry.product.RegistryModel;

public interface RegistryLandingRouter
extends ViperRouter {
    void openUrl(String url);

    void promptLogin(boolean isCreateAccount, EmailChangeListener listener);

    void showEmptyState();

    void openRegistryItem(long id, String name);

    void showDialog(ModalSheetFragment dialog);

    void openPdpForUrl(String url);

    void openProductPage(String productId);

    void openRegistry(int registryId);

    void showRegistryBrands(RegistryModel registryModel, boolean flag);

    void openRegistryPage(long id, int registryId);

    void openChecklist();

    void runWhenAvailable(Callback action);

    void notifyRouterReady();
}
