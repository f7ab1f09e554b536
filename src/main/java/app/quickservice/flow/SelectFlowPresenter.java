/*
 * Presenter contract that the select-flow interactor drives: placeholders while loading, then the
 * header with flow rows, then the hours of operation.
 */
package app.quickservice.flow;

import androidx.annotation.NonNull;

import app.mvp.ViperPresenter;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.ProfileModel;

import java.util.List;

public interface SelectFlowPresenter extends ViperPresenter<SelectFlowView, SelectFlowRouter> {
    void showServiceFlows(@NonNull final HeaderModel headerModel,
                          @NonNull final List<ProfileModel> dataModels);

    void showPlaceholders();

    /**
     * Clears the view's content, which removes the placeholders before real rows are added.
     */
    void clearPlaceHolders();

    void showHoursOfOperation(@NonNull final CallingHoursModel callingHoursModel);
}
