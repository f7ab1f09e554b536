/*
 * Holds a FaqPresenter through the PresenterViewModel base class.
 */
package app.product.detail

import app.mvp.PresenterViewModel

class WarrantyFaqPresenterProvider: PresenterViewModel<FaqPresenter>()
