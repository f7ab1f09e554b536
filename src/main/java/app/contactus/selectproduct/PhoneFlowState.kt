/*
 * A PresenterViewModel whose presenter type is SelectProductPresenter; it adds nothing else.
 */
package app.contactus.selectproduct

import app.mvp.PresenterViewModel

class PhoneFlowState :
    PresenterViewModel<SelectProductPresenter>()
