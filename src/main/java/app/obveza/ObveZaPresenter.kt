/*
 * Declares a presenter view model bound to ObveZaView that adds no members of its own.
 */
package app.obveza

import app.mvp.PresenterViewModel

class ObveZaPresenter : PresenterViewModel<ObveZaView>()
