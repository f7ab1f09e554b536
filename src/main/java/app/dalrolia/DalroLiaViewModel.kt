package app.dalrolia

import app.mvp.PresenterViewModel

/**
 * Holds a DalroLiaPresenter2 through PresenterViewModel and adds no members.
 */
class DalroLiaViewModel : PresenterViewModel<DalroLiaPresenter2>()
