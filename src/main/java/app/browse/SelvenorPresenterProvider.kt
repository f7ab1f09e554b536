package app.browse

import app.mvp.PresenterViewModel

/**
 * Holds a SelvenorView presenter. All of its behaviour comes from PresenterViewModel.
 */
class SelvenorPresenterProvider : PresenterViewModel<SelvenorView>()
