/*
 * Drives the registry landing screen. It asks the repository for landing content and, for a
 * logged-in user, the registry status, and it stores what comes back through showContent and
 * setRegistryData. Clicks become tracker calls and router navigation. The presenter attaches and
 * detaches the router together with the view. Routing that must survive a missing router is kept
 * in pendingRouterActions and replayed in attachRouter. routeForRegistry picks the destination
 * from the registry status, the launch strategy and the openPdp and shouldCheckForRegistryMatch
 * flags.
 */
package app.registry.landing;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eldaza.registry.landing.RegistryLandingFragment;
import com.eldaza.registry.network.response.Registry;

import app.auth.LoginStateProvider;
import app.modal.sheet.ModalSheetActionListener;
import app.modal.sheet.ModalSheetFragment;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.databinding14.R;
import app.registry.landing.model.CategoryModel;
import app.registry.landing.model.HeaderHintModel;
import app.registry.landing.model.LandingArgs;
import app.registry.landing.model.PlaceholderItem;
import app.registry.landing.model.ReasonListModel;
import app.registry.landing.model.RegistryStatusModel;
import app.registry.landing.model.SubBrandListModel;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps landing content and registry status across view attach and detach, and decides where to
 * navigate once the status is known. Router calls are skipped while no router is attached; only
 * actions passed to runOrQueueRouterAction and routing from routeForRegistry are queued.
 */
public class RegistryLandingInteractorImpl
implements RegistryLandingInteractor {
    private final RegistryLandingRepository repository;
    private final RegistryLandingTracker tracker;
    private final LoginStateProvider loginStateProvider;
    private final ConnectivityManager connectivityManager;
    private Resources resources;
    /**
     * Last registry status delivered to setRegistryData. It stays null until the first delivery,
     * and refreshRegistry and the click handlers use that null to tell that no status is known
     * yet.
     */
    private RegistryStatusModel registryGetAllDataModel;
    /**
     * Set when refreshRegistry runs before any status is known. The next setRegistryData then
     * routes once and clears the flag.
     */
    private boolean pendingClickEvent;
    /**
     * Only ever set to false in this class. When it is true, routeForRegistry opens a product page
     * parsed from urlSlug and clears the flag.
     */
    private boolean openPdp;
    /**
     * A non-null value is what loadContent treats as content already loaded; it is stored together
     * with the four models below in showContent.
     */
    private PlaceholderItem imageDataModel;
    private List<CategoryModel> categoryDataModels;
    private ReasonListModel reasonsDataModel;
    private SubBrandListModel brandsDataModel;
    private HeaderHintModel bottomImageDataModel;
    /**
     * Taken from LandingArgs. It is compared with the matched registry's slug, and it is parsed
     * for a product id when a product page opens.
     */
    private String urlSlug;
    private RegistryLandingRouter router;
    /**
     * Router-dependent actions saved while no router is attached; attachRouter runs them in
     * insertion order and then empties the list.
     */
    private List<Function<Void, Void>> pendingRouterActions;
    private int registryId;
    /**
     * Initial strategy from LandingArgs. Each routeForRegistry pass that has a router resets it to
     * DEFAULT, so it affects only the first routing.
     */
    private RegistryLandingFragment.LaunchRoutingStrategy launchRoutingStrategy;
    private RegistryLandingPresenter presenter;
    /**
     * When true, setRegistryData routes even without a pending click. routeForRegistry then
     * compares the status registry against registryId and urlSlug once and clears the flag.
     */
    private boolean shouldCheckForRegistryMatch;

    // Runs the action now if a router is attached, otherwise keeps it until one is
    public static void runOrQueueRouterAction(RegistryLandingInteractorImpl interactor, Function action) {
        // With a router present the action is cast to RouterReadyCallback and run at once, so
        // callers must pass that type. Queued actions are later run as plain Functions by
        // attachRouter.
        if (interactor.router == null) {
            interactor.pendingRouterActions.add(action);
        } else {
            ((RouterReadyCallback) action).apply(null);
        }
    }

    /**
     * Static accessor that lets RouterReadyCallback read the private router field.
     */
    public static RegistryLandingRouter getRouter(RegistryLandingInteractorImpl interactor) {
        return interactor.router;
    }

    public RegistryLandingInteractorImpl(RegistryLandingRepository repository, RegistryLandingTracker tracker, LoginStateProvider loginStateProvider, ConnectivityManager connectivityManager, LandingArgs landingArgs, Resources resources) {
        this.openPdp = false;
        this.pendingRouterActions = new ArrayList<Function<Void, Void>>();
        this.repository = repository;
        this.tracker = tracker;
        this.loginStateProvider = loginStateProvider;
        this.connectivityManager = connectivityManager;
        this.launchRoutingStrategy = landingArgs.launchRoutingStrategy;
        this.registryId = landingArgs.registryId;
        this.urlSlug = landingArgs.urlSlug;
        // Registers this interactor with the repository so the repository can call back into it;
        // the repository is bound before resources is set.
        repository.bindView(this);
        this.resources = resources;
    }

    @Override
    public void onNavigatedBack() {
        this.tracker.trackBackNavigation();
    }

    @Override
    public void showContent(PlaceholderItem placeholderItem, List<CategoryModel> list, ReasonListModel reasonListModel, SubBrandListModel subBrandListModel, HeaderHintModel headerHintModel) {
        // Caches all five models before forwarding them. A later loadContent, for example after
        // the view is recreated, then redisplays them without a repository call.
        this.imageDataModel = placeholderItem;
        this.categoryDataModels = list;
        this.reasonsDataModel = reasonListModel;
        this.brandsDataModel = subBrandListModel;
        this.bottomImageDataModel = headerHintModel;
        this.presenter.showContent(placeholderItem, list, reasonListModel, subBrandListModel, headerHintModel);
    }

    @Override
    public void onLinkClick(String url, String trackingAction) {
        // Tracking runs even when no router is attached; only the navigation is skipped.
        this.tracker.trackAction(trackingAction);
        RegistryLandingRouter registryLandingRouter = this.router;
        if (registryLandingRouter != null) {
            registryLandingRouter.openUrl(url);
        }
    }

    @Override
    public void onSubBrandSelected(long brandId, String brandName, String brandUrl) {
        this.tracker.trackNavigation(brandName, brandUrl);
        RegistryLandingRouter registryLandingRouter = this.router;
        if (registryLandingRouter != null) {
            registryLandingRouter.openRegistryItem(brandId, brandName);
        }
    }

    @Override
    public void showInfoDialog(String title, String subTitle, boolean learnMore) {
        ModalSheetFragment modalSheetFragment;
        if (learnMore) {
            String buttonText = this.resources.getString(R.string.registry_common_learn_more_in_faq);
            modalSheetFragment = ModalSheetFragment.Companion.newInstance(title, subTitle, buttonText, true);
            modalSheetFragment.setModalSheetActionListener(new ModalSheetActionListener() {

                @Override
                public void onPrimaryAction() {
                    RegistryLandingInteractorImpl.runOrQueueRouterAction(RegistryLandingInteractorImpl.this, new RouterReadyCallback(RegistryLandingInteractorImpl.this));
                }
            });
        } else {
            String buttonText = this.resources.getString(R.string.registry_landing_got_it);
            modalSheetFragment = ModalSheetFragment.Companion.newInstance(title, subTitle, buttonText, false);
        }
        RegistryLandingRouter registryLandingRouter = this.router;
        if (registryLandingRouter != null) {
            registryLandingRouter.showDialog(modalSheetFragment);
        }
    }

    @Override
    public void setPresenter(RegistryLandingPresenter viperPresenter) {
        // Called from the presenter's constructor. Until then presenter is null, and showContent,
        // loadContent, onModalClick and onButtonAction all call through it.
        this.presenter = (RegistryLandingPresenter) viperPresenter;
    }

    @Override
    public void onCategorySelected(long categoryId, String trackingAction) {
        this.tracker.trackLinkClick(trackingAction);
        RegistryLandingRouter registryLandingRouter = this.router;
        if (registryLandingRouter != null) {
            registryLandingRouter.openRegistryPage(categoryId, this.registryId);
        }
    }

    @Override
    public void attachRouter(ViperRouter viperRouter) {
        // The router is stored before the queued actions run, because a queued routeForRegistry
        // lambda reads this.router. Example: two routings queued while detached both run here, in
        // order, and the list is then emptied.
        this.router = (RegistryLandingRouter) viperRouter;
        for (Function<Void, Void> action : this.pendingRouterActions) {
            action.apply(null);
        }
        this.pendingRouterActions.clear();
    }

    @Override
    public void onChecklistClick(String trackingAction) {
        this.tracker.trackAction(trackingAction);
        // Opens the checklist only when the stored status reports a valid registry; with no status
        // yet the click is only tracked.
        if (this.router != null && this.registryGetAllDataModel != null && this.registryGetAllDataModel.hasValidRegistry()) {
            this.router.openChecklist();
        }
    }

    @Override
    public void onShareLink(String url) {
        this.tracker.trackRegistryAction();
        RegistryLandingRouter registryLandingRouter = this.router;
        if (registryLandingRouter != null) {
            registryLandingRouter.openUrl(url);
        }
    }

    @Override
    public void onFindRegistry() {
        RegistryLandingRouter registryLandingRouter = this.router;
        if (registryLandingRouter != null) {
            registryLandingRouter.showEmptyState();
        }
    }

    @Override
    public void onModalClick(String title, String message, boolean learnMore, String trackingAction) {
        this.tracker.trackAction(trackingAction);
        this.presenter.showInfoDialog(title, message, learnMore);
    }

    @Override
    public void setRegistryData(RegistryStatusModel registryStatusModel) {
        this.registryGetAllDataModel = registryStatusModel;
        // Routes only if a click was waiting or a match check was requested; otherwise the status
        // is just stored for later clicks. The router may be null here, in which case
        // routeForRegistry queues the routing.
        if (this.pendingClickEvent || this.shouldCheckForRegistryMatch) {
            this.routeForRegistry(registryStatusModel, this.router);
            this.pendingClickEvent = false;
        }
    }

    @Override
    public void clearRepository() {
        this.repository.clear();
    }

    /**
     * Passed as the login callback in onButtonAction. After login it tracks the lookup and
     * refreshes, so the registry status is requested and routed.
     */
    public void onLoginSuccess(String trackingAction) {
        this.tracker.trackRegistryLookup(trackingAction);
        this.refreshRegistry();
    }

    @Override
    public void loadContent() {
        PlaceholderItem imageDataModel = this.imageDataModel;
        // Nothing is cached yet: landing data is loaded, and registry status is requested only for
        // a logged-in user. Otherwise the cached models go straight to the presenter.
        if (imageDataModel == null) {
            this.repository.loadLandingData();
            if (this.loginStateProvider.isLoggedIn()) {
                this.repository.requestRegistry();
            }
        } else {
            this.presenter.showContent(imageDataModel, this.categoryDataModels, this.reasonsDataModel, this.brandsDataModel, this.bottomImageDataModel);
        }
    }

    /**
     * Picks one destination. With a valid registry: GIFT_TRACKER passes the registry's view data
     * to loadCyroTro, and CHECKLIST opens the checklist. Otherwise a pending match check opens the
     * registry only if its id equals registryId or its slug equals urlSlug, openPdp opens a
     * product page, and the fallback opens the registry. Without a valid registry: openPdp opens a
     * product page by url, and a DEFAULT launch with no match check defers requestRegistry to the
     * router.
     */
    public void routeForRegistry(RegistryStatusModel registry, RegistryLandingRouter router) {
        if (router == null) {
            // Without a router, routing waits for the next attachRouter.
            this.pendingRouterActions.add(ignored -> {
                this.routeForRegistry(registry, this.router);
                return null;
            });
            return;
        }
        if (registry.hasValidRegistry()) {
            if (this.launchRoutingStrategy.equals(RegistryLandingFragment.LaunchRoutingStrategy.GIFT_TRACKER)) {
                this.repository.loadCyroTro(registry.toRegistryViewData());
            } else if (this.launchRoutingStrategy.equals(RegistryLandingFragment.LaunchRoutingStrategy.CHECKLIST)) {
                router.openChecklist();
            } else if (this.shouldCheckForRegistryMatch) {
                this.shouldCheckForRegistryMatch = false;
                // Reads the stored status rather than the argument. In the shown callers these are
                // the same object.
                Registry matchedRegistry = this.registryGetAllDataModel.getRegistry();
                if (matchedRegistry.getRegistryId() == this.registryId || matchedRegistry.getUrlSlug().equals(this.urlSlug)) {
                    RegistryLandingRouter registryLandingRouter = this.router;
                    if (registryLandingRouter != null) {
                        registryLandingRouter.openRegistry(matchedRegistry.getRegistryId());
                    }
                }
            } else if (this.openPdp) {
                String urlSlug = this.urlSlug;
                // Takes the text between the last '-' before ".html" and ".html". For
                // "blue-lamp-12345.html", htmlIndex is 15 and lastIndexOf gives 9, so the id is
                // "12345". urlSlug must contain ".html", or the substring call throws.
                int htmlIndex = urlSlug.indexOf(".html");
                router.openProductPage(urlSlug.substring(urlSlug.lastIndexOf("-", htmlIndex) + 1, htmlIndex));
                this.openPdp = false;
            } else {
                router.openRegistry(registry.getRegistry().getRegistryId());
            }
        } else if (this.openPdp) {
            // Same slug parsing as above, but the flag is cleared before navigating and the id
            // goes to openPdpForUrl.
            this.openPdp = false;
            String urlSlug = this.urlSlug;
            int htmlIndex = urlSlug.indexOf(".html");
            router.openPdpForUrl(urlSlug.substring(urlSlug.lastIndexOf("-", htmlIndex) + 1, htmlIndex));
        } else if (this.launchRoutingStrategy.equals(RegistryLandingFragment.LaunchRoutingStrategy.DEFAULT) && !this.shouldCheckForRegistryMatch) {
            router.runWhenAvailable(this.repository::requestRegistry);
        }
        // Reached only when a router was present, so a queued pass keeps the launch strategy until
        // it is replayed.
        this.launchRoutingStrategy = RegistryLandingFragment.LaunchRoutingStrategy.DEFAULT;
    }

    @Override
    public void detachRouter() {
        this.router = null;
    }

    @Override
    public void refreshRegistry() {
        // Always starts a new request. If no status has arrived yet, the click is marked pending
        // so setRegistryData routes on arrival. Otherwise the routing happens at once with the
        // cached status, before the new response comes back.
        this.repository.requestRegistry();
        RegistryStatusModel registryGetAllDataModel = this.registryGetAllDataModel;
        if (registryGetAllDataModel == null) {
            this.pendingClickEvent = true;
        } else {
            this.routeForRegistry(registryGetAllDataModel, this.router);
        }
    }

    @Override
    public void onButtonAction(int action, Integer position) {
        // Tracks either a found registry or, when a position is given, the selected position. A
        // logged-in user then refreshes if the network is connected or sees the network-off state.
        // A logged-out user is asked to log in, and action 1 passes true as the create-account
        // flag.
        RegistryStatusModel registryGetAllDataModel = this.registryGetAllDataModel;
        if (registryGetAllDataModel != null && registryGetAllDataModel.hasValidRegistry()) {
            this.tracker.trackRegistryFound();
        } else if (position != null) {
            this.tracker.trackRegistrySelection(position);
        }
        if (this.loginStateProvider.isLoggedIn()) {
            boolean isConnected = false;
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Counts as online only when an active network exists and its state is CONNECTED;
                // no active network, or any other state, shows the network-off state.
                if (activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    isConnected = true;
                }
            } else {
                // Without a connectivity manager the network is treated as available
                isConnected = true;
            }
            if (isConnected) {
                this.refreshRegistry();
            } else {
                this.presenter.onNetworkOff();
            }
        } else {
            RegistryLandingRouter registryLandingRouter = this.router;
            if (registryLandingRouter != null) {
                if (action == 1) {
                    registryLandingRouter.promptLogin(true, this::onLoginSuccess);
                } else {
                    registryLandingRouter.promptLogin(false, this::onLoginSuccess);
                }
            }
        }
    }
}
