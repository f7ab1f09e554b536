/*
 * Declares the page's view model as a PresenterViewModel typed to ProductBrickScreen, with no
 * members of its own.
 */
package app.pdp

import app.mvp.PresenterViewModel

class PdpViewModel : PresenterViewModel<ProductBrickScreen>()
