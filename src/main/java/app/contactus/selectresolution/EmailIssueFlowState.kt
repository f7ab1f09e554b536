/*
 * A PresenterViewModel whose presenter type is SelectResolutionPresenter; it adds nothing else.
 */
package app.contactus.selectresolution

import app.mvp.PresenterViewModel

class EmailIssueFlowState :
    PresenterViewModel<SelectResolutionPresenter>()
