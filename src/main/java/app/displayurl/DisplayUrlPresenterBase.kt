/*
 * A PresenterViewModel specialised to hold a DisplayUrlPresenter and add nothing else.
 */
package app.displayurl

import app.mvp.PresenterViewModel

class DisplayUrlPresenterBase : PresenterViewModel<DisplayUrlPresenter>()
