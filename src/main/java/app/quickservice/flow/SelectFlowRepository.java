/*
 * Repository contract that the select-flow interactor binds itself to before triggering the two
 * loads.
 */
package app.quickservice.flow;

import app.mvp.ViperViewBinder;

public interface SelectFlowRepository extends ViperViewBinder<SelectFlowInteractor> {
    void loadCallingHours();
    void loadServiceFlows();
}
