/*
 * VIPER view contract that binds the presenter contract and router types and declares nothing
 * further.
 */
package app.accountinfo.editaccountinfo

import app.mvp.ViperView

interface EditAccountInfoInteractor : ViperView<EditAccountInfoPresenterContract, EditAccountInfoRouter>
