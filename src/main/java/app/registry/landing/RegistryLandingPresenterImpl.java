/*
 * Presents the registry landing screen. When a view attaches, it hands the router to the
 * interactor, loads or replays content, and runs one launch action chosen by the landing
 * arguments. showContent then turns the interactor's models into view models, added to the view in
 * page order. The constructor registers this presenter with the interactor, so the interactor must
 * exist first. detachView drops the view and the router together, and destroy clears the
 * repository through the interactor.
 */
package app.registry.landing;

import android.content.res.Resources;

import com.eldaza.registry.landing.RegistryLandingFragment;

import app.brick3.CountViewModel;
import app.databinding14.R;
import app.deeplink.StoreUrls;
import app.mvp.ViperRouter;
import app.mvp.ViperView;
import app.registry.landing.model.CategoryModel;
import app.registry.landing.model.HeaderHintModel;
import app.registry.landing.model.LandingArgs;
import app.registry.landing.model.PlaceholderItem;
import app.registry.landing.model.ReasonListModel;
import app.registry.landing.model.RegistryActionModel;
import app.registry.landing.model.SubBrandListModel;
import app.registry.landing.ui.CategoryViewModel;
import app.registry.landing.ui.HeaderViewModel;
import app.registry.landing.ui.PlaceholderViewModel;
import app.registry.landing.ui.ReasonListViewModel;
import app.registry.landing.ui.ReferFriendViewModel;
import app.registry.landing.ui.RegistryActionViewModel;
import app.registry.landing.ui.SubBrandListViewModel;
import app.ui.model.CountModel;

import java.util.List;

public class RegistryLandingPresenterImpl
implements RegistryLandingPresenter {
    private final RegistryLandingInteractor interactor;
    private final RegistryLandingTracker tracker;
    private RegistryLandingFragment.LaunchRoutingStrategy launchRoutingStrategy;
    private RegistryLandingView view;
    private final StoreUrls universalLinkGenerator;
    private Resources resources;

    public RegistryLandingPresenterImpl(RegistryLandingInteractor interactor, RegistryLandingTracker tracker, Resources resources, LandingArgs landingArgs, StoreUrls universalLinkGenerator) {
        this.interactor = interactor;
        interactor.setPresenter(this);
        this.tracker = tracker;
        this.resources = resources;
        this.launchRoutingStrategy = landingArgs.launchRoutingStrategy;
        this.universalLinkGenerator = universalLinkGenerator;
    }

    @Override
    public void attachView(RegistryLandingView viperView, RegistryLandingRouter viperRouter) {
        RegistryLandingView registryLandingView = (RegistryLandingView) viperView;
        RegistryLandingRouter registryLandingRouter = (RegistryLandingRouter) viperRouter;
        this.view = registryLandingView;
        // The router is attached before loadContent and the launch action, so any navigation they
        // trigger has a router, and actions queued while detached run now.
        this.interactor.attachRouter(registryLandingRouter);
        this.tracker.trackScreenView();
        // An empty view, whether fresh or recreated, gets content loaded or replayed from the
        // interactor's cache. A populated view that returns through back navigation only reports
        // the back navigation.
        if (this.view.isEmpty()) {
            this.interactor.loadContent();
        } else if (registryLandingView.isNavigatingBack()) {
            this.interactor.onNavigatedBack();
        }
        // Ordinal 1 runs the button action with code 1 and no position, ordinals 2 and 3 refresh
        // the registry, and ordinal 4 shows the deactivate dialog. Any other ordinal does nothing.
        // The mapping depends on the enum's declaration order.
        switch (this.launchRoutingStrategy.ordinal()) {
            case 1: {
                this.interactor.onButtonAction(1, null);
                break;
            }
            case 2: 
            case 3: {
                this.interactor.refreshRegistry();
                break;
            }
            case 4: {
                registryLandingView.showDeactivateDialog();
                break;
            }
        }
        // Reset so the launch action runs on the first attach only; a re-attach after detach skips
        // it.
        this.launchRoutingStrategy = RegistryLandingFragment.LaunchRoutingStrategy.DEFAULT;
    }

    @Override
    public void detachView() {
        // Clears the view before detaching the router. onNetworkOff tolerates the null view, but
        // showContent requires an attached view.
        this.view = null;
        this.interactor.detachRouter();
    }

    @Override
    public void destroy() {
        this.interactor.clearRepository();
    }

    @Override
    public void onNetworkOff() {
        RegistryLandingView registryLandingView = this.view;
        if (registryLandingView != null) {
            registryLandingView.onNetworkOff();
        }
    }

    @Override
    public void showContent(PlaceholderItem placeholderItem, List<CategoryModel> list, ReasonListModel reasonListModel, SubBrandListModel subBrandListModel, HeaderHintModel headerHintModel) {
        // Adds view models in fixed page order: cover, three action buttons, a header, one row per
        // category, reasons, a second header, brands, bottom image and refer-a-friend. The buttons
        // carry action codes 2, 1 and 0, and the interactor is their listener.
        this.view.addCoverViewModel(new PlaceholderViewModel(placeholderItem));
        this.view.addButtonViewModel(new RegistryActionViewModel<>(new RegistryActionModel(R.string.registry_landing_create_registry, 2), this.interactor, this.resources));
        this.view.addButtonViewModel(new RegistryActionViewModel<>(new RegistryActionModel(R.string.registry_landing_manage_registry, 1), this.interactor, this.resources));
        this.view.addButtonViewModel(new RegistryActionViewModel<>(new RegistryActionModel(R.string.registry_common_find_registry, 0), this.interactor, this.resources));
        this.view.addCenterHeaderViewModel(new CountViewModel(new CountModel(this.resources.getString(R.string.registry_landing_every_gift_for_your_home))));
        // An empty category list adds no category rows; both headers are still added.
        for (CategoryModel categoryModel : list) {
            this.view.addRegistryCategoryViewModel(new CategoryViewModel(categoryModel, this.interactor));
        }
        this.view.addRegistryReasonsViewModel(new ReasonListViewModel(reasonListModel, this.interactor));
        this.view.addCenterHeaderViewModel(new CountViewModel(new CountModel(this.resources.getString(R.string.registry_landing_coveted_brands))));
        this.view.addRegistryBrandsViewModel(new SubBrandListViewModel(subBrandListModel, this.interactor));
        this.view.addRegistryBottomImageViewModel(new HeaderViewModel(headerHintModel, this.interactor, this.resources));
        this.view.addRegistryReferViewModel(new ReferFriendViewModel(new CountModel(this.resources.getString(R.string.registry_landing_registry_refer_text)), this.interactor, this.resources, this.universalLinkGenerator));
    }

    @Override
    public void showInfoDialog(String title, String subTitle, boolean learnMore) {
        // Sends the request back to the interactor, which builds the modal sheet and needs an
        // attached router to show it.
        this.interactor.showInfoDialog(title, subTitle, learnMore);
    }
}
