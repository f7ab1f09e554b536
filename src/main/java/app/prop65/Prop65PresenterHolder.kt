/*
 * A PresenterViewModel subclass typed to hold a Prop65Presenter.
 */
package app.prop65

import app.mvp.PresenterViewModel

class Prop65PresenterHolder : PresenterViewModel<Prop65Presenter>()
