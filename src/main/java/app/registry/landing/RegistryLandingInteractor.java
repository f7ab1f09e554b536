/*
 * Contract for the registry landing screen's logic. It receives clicks from each landing view
 * model through the listener interfaces it extends, and it takes the loaded content and registry
 * status. The default methods map the generic VIPER lifecycle onto this screen's calls: setRouter
 * becomes attachRouter, onViewDestroyed becomes detachRouter, and navigateBack becomes
 * onNavigatedBack. Implementations therefore supply only the screen-specific methods.
 */
package app.registry.landing;

import app.mvp.ViperInteractor;
import app.mvp.ViperRouter;
import app.registry.landing.model.CategoryModel;
import app.registry.landing.model.HeaderHintModel;
import app.registry.landing.model.PlaceholderItem;
import app.registry.landing.model.ReasonListModel;
import app.registry.landing.model.RegistryStatusModel;
import app.registry.landing.model.SubBrandListModel;
import app.registry.landing.ui.CategoryViewModel;
import app.registry.landing.ui.HeaderViewModel;
import app.registry.landing.ui.ReasonListViewModel;
import app.registry.landing.ui.ReferFriendViewModel;
import app.registry.landing.ui.RegistryActionViewModel;
import app.registry.landing.ui.SubBrandListViewModel;

import java.util.List;

public interface RegistryLandingInteractor
extends ViperInteractor<RegistryLandingPresenter, RegistryLandingRouter>,
RegistryActionViewModel.RegistryActionListener,
CategoryViewModel.CategoryClickListener,
ReasonListViewModel.ReasonItemViewModel.ReasonClickListener,
ReferFriendViewModel.ReferFriendListener,
HeaderViewModel.ButtonActionListener,
SubBrandListViewModel.SubBrandViewModel.SubBrandClickListener {
    /** The router the interactor routes through while the screen shows (ViperView's setRouter). */
    void attachRouter(ViperRouter router);

    void detachRouter();

    /**
     * Reached through the default navigateBack, and also from the presenter when an already
     * populated view returns through back navigation.
     */
    void onNavigatedBack();

    @Override
    default void setRouter(RegistryLandingRouter router) {
        attachRouter(router);
    }

    @Override
    default void onViewDestroyed() {
        detachRouter();
    }

    @Override
    default void navigateBack() {
        onNavigatedBack();
    }

    void loadContent();

    void clearRepository();

    void showInfoDialog(String title, String subTitle, boolean learnMore);

    void setRegistryData(RegistryStatusModel registryStatus);

    void showContent(PlaceholderItem headerDataModel, List<CategoryModel> categoryDataModels, ReasonListModel reasonsDataModel, SubBrandListModel brandsDataModel, HeaderHintModel bottomImageDataModel);

    void refreshRegistry();
}
