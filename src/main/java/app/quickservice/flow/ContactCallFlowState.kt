/*
 * A PresenterViewModel whose presenter type is SelectFlowPresenter; it adds nothing else.
 */
package app.quickservice.flow

import app.mvp.PresenterViewModel

class ContactCallFlowState :
    PresenterViewModel<SelectFlowPresenter>()
