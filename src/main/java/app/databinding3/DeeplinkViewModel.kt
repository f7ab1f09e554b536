/*
 * Declares a PresenterViewModel typed to DeeplinkPresenter, adding no members.
 */
package app.databinding3

import app.mvp.PresenterViewModel

class DeeplinkViewModel : PresenterViewModel<DeeplinkPresenter>()
