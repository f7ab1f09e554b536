/*
 * A PresenterViewModel specialised to IndustryListPresenter that adds nothing of its own.
 */
package app.oblavik

import app.mvp.PresenterViewModel

class OblaVikScreen : PresenterViewModel<IndustryListPresenter>()
