/*
 * Typed PresenterViewModel holder for the sales presenter, with no added behaviour.
 */
package app.ixralin.factory

import app.mvp.PresenterViewModel

class SalesPresenterProvider : PresenterViewModel<SalesPresenter>()
