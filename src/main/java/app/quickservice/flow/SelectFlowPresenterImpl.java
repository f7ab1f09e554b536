package app.quickservice.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.LoginStateProvider;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import logging.frontend.LogFrameworkStarter;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.ProfileModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ProductSelectionModel;

import java.util.Arrays;
import java.util.List;

public class SelectFlowPresenterImpl implements SelectFlowPresenter {
    @NonNull
    private static String TAG = SelectFlowPresenterImpl.class.getSimpleName();

    /**
     * Flow names, matched exactly against ProfileModel names, that need a signed-in user.
     */
    private static final List<String> NEEDS_TO_BE_LOGGED_IN = Arrays.asList(
            "Account",
            "Service"
    );

    @Nullable
    private SelectFlowView view;

    @NonNull
    private final SelectFlowInteractor interactor;
    @NonNull
    private final SelectFlowTracker tracker;

    @NonNull
    private final LoginStateProvider loginStateProvider;

    /**
     * Set when sign-in starts from a flow row, so the detach caused by the sign-in screen keeps
     * the interactor's router for the callback.
     */
    private boolean detachedForSignin = false;

    private static final String LOAD_ERROR_MESSAGE = "View is null in SelectFlowPresenter";

    public SelectFlowPresenterImpl(@NonNull SelectFlowInteractor interactor,
                                   @NonNull final SelectFlowTracker tracker,
                                   @NonNull final LoginStateProvider loginStateProvider) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.loginStateProvider = loginStateProvider;
        interactor.setPresenter(this);
    }

    @Override
    public void showPlaceholders() {
        view.addPlaceholders();
    }

    @Override
    public void attachView(@NonNull SelectFlowView backNavigable, @NonNull SelectFlowRouter router) {
        SelectFlowView selectFlowView = (SelectFlowView) backNavigable;
        SelectFlowRouter selectFlowRouter = (SelectFlowRouter) router;
        view = selectFlowView;
        interactor.setRouter(selectFlowRouter);
        tracker.trackPageView();
        // Every attach clears the view and reloads from the network, even if rows were already
        // shown.
        selectFlowView.clear();
        interactor.refresh();
    }

    @Override
    public void detachView() {
        view = null;
        // The flag covers exactly one detach and then resets, so a normal detach clears the router
        // again.
        if (!detachedForSignin) {
            interactor.onViewDestroyed();
        } else {
            detachedForSignin = false;
        }
    }

    @Override
    public void showServiceFlows(@NonNull final HeaderModel headerModel,
                                 @NonNull final List<ProfileModel> dataModels) {
        try {
            if (view != null) {
                view.addHeaderText(new ImageModel(headerModel));
                for (ProfileModel model : dataModels) {
                    // flows that need a signed-in user ask for sign-in first
                    if(!loginStateProvider.isLoggedIn() &&
                            NEEDS_TO_BE_LOGGED_IN.contains(model.getName())) {
                        // Login state is read when the rows are built. A user who signs in later
                        // still gets the sign-in row until the list is rebuilt.
                        view.addServiceFlow(new ProductSelectionModel(model, (profileId, position) -> {
                            detachedForSignin = true;
                            interactor.onSignInRequired(profileId, position);
                        }));
                    } else {
                        view.addServiceFlow(new ProductSelectionModel(model, interactor));
                    }
                }
            }
        } catch (NullPointerException npe){
            // A NullPointerException thrown while building rows is logged instead of rethrown.
            LogFrameworkStarter.INSTANCE.logMessage(TAG, LOAD_ERROR_MESSAGE, npe, null);
        }
    }

    @Override
    public void clearPlaceHolders() {
        if (view != null) {
            view.clear();
        }
    }

    @Override
    public void showHoursOfOperation(@NonNull CallingHoursModel callingHoursModel) {
        if (view != null) {
            view.addHoursOfOperation(new ItemModel(callingHoursModel));
        }
    }

    @Override
    public void destroy() {
    }
}
