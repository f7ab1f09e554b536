/*
 * Declares the chaos presenter holder as a PresenterViewModel typed to ChaosPresenter, adding
 * nothing.
 */
package app.chaos

import app.mvp.PresenterViewModel

class ChaosDefaultPresenter : PresenterViewModel<ChaosPresenter>()
