/*
 * Holds a FindAddressPresenter through the generic PresenterViewModel base, adding nothing else.
 */
package app.address.find

import app.mvp.PresenterViewModel

class FindAddressHost : PresenterViewModel<FindAddressPresenter>()
