package belbetia

import app.mvp.PresenterViewModel

/**
 * Adds no members; it only fixes the view type to BelbeTiaView.
 */
class BelbeTiaPresenterHolder: PresenterViewModel<BelbeTiaView>()
