/*
 * A PresenterViewModel whose presenter type is SelectIssuePresenter; it adds nothing else.
 */
package app.quickservice.issue

import app.mvp.PresenterViewModel

class IssueFlowState :
    PresenterViewModel<SelectIssuePresenter>()
