package dalrovan.learnmore.mvp

import app.mvp.PresenterViewModel

/**
 * Presenter holder responsible for gluing the implementation presenter to the view.
 */
class DalroVanLearnMorePresenterHolder : PresenterViewModel<DalroVanLearnMorePresenter>()
