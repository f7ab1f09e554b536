package app.quickservice.flow;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.ContactUsResponse;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.WFPortusFlowSchema;

import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import com.eldaza.jossandmain.R;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.ProfileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The select flow interactor.
 */
public class SelectFlowInteractorImpl implements SelectFlowInteractor {
    @NonNull
    final private SelectFlowRepository repository;
    @NonNull
    final private SelectFlowTracker tracker;
    @NonNull
    private final Resources resources;
    @Nullable
    private SelectFlowPresenter presenter;
    @Nullable
    private SelectFlowRouter router;

    @Nullable
    private List<CallingHour> callingHoursList;

    @NonNull
    private List<ProfileModel> serviceFlowDataModels;

    @Nullable
    private ContactUsResponse contactUsResponse;

    /**
     * Instantiates a new select flow interactor.
     *
     * @param repository the repository
     */
    public SelectFlowInteractorImpl(@NonNull SelectFlowRepository repository,
                                    @NonNull SelectFlowTracker tracker,
                                    @NonNull final Resources resources) {
        this.repository = repository;
        this.tracker = tracker;
        this.resources = resources;
        serviceFlowDataModels = new ArrayList<>();
        // Binds itself so the repository's loads call back into this interactor.
        repository.bindView(this);
    }

    /**
     * Sets presenter to interactor.
     *
     * @param presenter the presenter
     */
    @Override
    public void setPresenter(@NonNull SelectFlowPresenter presenter) {
        this.presenter = (SelectFlowPresenter) presenter;
    }

    @Override
    public void setRouter(@NonNull SelectFlowRouter router) {
        this.router = (SelectFlowRouter) router;
    }

    /**
     * Requires onContactUsLoaded to have run first, because the flows come from the stored
     * response. That order holds because loadCallingHours is only started from there.
     */
    @Override
    public void showCallingHours(List<CallingHour> callingHours) {
        callingHoursList = callingHours;
        presenter.clearPlaceHolders();
        final HeaderModel header = new HeaderModel(
                resources.getString(R.string.myaccount_before_we_connect_with_an_agent),
                resources.getString(R.string.myaccount_let_us_know_what_we_can_help_with));

        //clean up possibly already filled model if it's a refresh
        serviceFlowDataModels.clear();

        // the predictive flow is not offered in this list
        final List<WFPortusFlowSchema> tempContactUsFlows = new ArrayList<>();
        for (WFPortusFlowSchema serviceFlow : contactUsResponse.flows) {
            // Every flow must have a non-null name. Only a flow named exactly "Predictive" is
            // dropped.
            if(!serviceFlow.name.equals("Predictive"))
                tempContactUsFlows.add(serviceFlow);
        }
        for (WFPortusFlowSchema serviceFlow : tempContactUsFlows) {
            final ProfileModel profile = new ProfileModel(serviceFlow.name,
                    serviceFlow.profileId, serviceFlow.title);
            serviceFlowDataModels.add(profile);
        }
        final CallingHoursModel callingHoursModel = new CallingHoursModel(callingHours,
                contactUsResponse.isOpenNow, resources);
        // The flows are shown before the hours, so the hours row comes after the list.
        presenter.showServiceFlows(header, serviceFlowDataModels);
        presenter.showHoursOfOperation(callingHoursModel);

    }

    @Override
    public void refresh() {
        // The sequence is placeholders, then flows, then hours. Placeholders are cleared only once
        // the hours arrive.
        presenter.showPlaceholders();
        repository.loadServiceFlows();
    }

    @Override
    public void onViewDestroyed() {
        // Only the router is dropped. The presenter and the loaded data are kept, so a reattached
        // view reuses them.
        router = null;
    }

    /**
     * Stores the loaded flows and then loads the calling hours, which are shown together with them.
     *
     * @param response the {@link ContactUsResponse}
     */
    @Override
    public void onContactUsLoaded(@NonNull final ContactUsResponse response) {
        contactUsResponse = response;
        repository.loadCallingHours();
    }

    @Override
    public void onSignInRequired(String profileId, int position){
        // Without an attached router the tap is ignored.
        if(router != null) {
            router.startSignIn( new ChatSignInCallback(this, profileId, position));
        }
    }

    @Override
    public void onSelected(String profileId, int position) {
        if(router != null) {
            // Flow rows exist only after both loads, so contactUsResponse and callingHoursList are
            // already set here.
            router.openFlowScreen(
                    profileId,
                    position,
                    contactUsResponse.isOpenNow,
                    callingHoursList,
                    contactUsResponse.portusPhoneNumber,
                    contactUsResponse.fileUploadToken
            );
        }
    }
}
