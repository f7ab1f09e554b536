/*
 * PresenterViewModel typed to the edit-account-info presenter contract, with no members of its
 * own.
 */
package app.accountinfo.editaccountinfo

import app.mvp.PresenterViewModel

class EditAccountInfoPresenterProvider : PresenterViewModel<EditAccountInfoPresenterContract>()
