/*
 * Holds an AddressListContract presenter through the generic PresenterViewModel base, adding
 * nothing else.
 */
package app.address.list

import app.mvp.PresenterViewModel

class AddressSelectionHost : PresenterViewModel<AddressListContract>()
