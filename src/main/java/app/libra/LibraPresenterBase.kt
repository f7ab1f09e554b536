/*
 * Holds a LibraPresenter in a PresenterViewModel and adds no members of its own.
 */
package app.libra

import app.mvp.PresenterViewModel

class LibraPresenterBase : PresenterViewModel<LibraPresenter>()
