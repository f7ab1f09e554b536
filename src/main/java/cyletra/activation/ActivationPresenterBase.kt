/*
 * Specializes PresenterViewModel for ActivationPresenter and adds no members of its own.
 */
package cyletra.activation

import app.mvp.PresenterViewModel

class ActivationPresenterBase:PresenterViewModel<ActivationPresenter>()
