package app.basicinfo

import app.resources6.StoreConfig

/**
 * Dependencies supplied from outside the section; BasicInfoModule passes on its listener and
 * bundleProvider.
 */
interface ShimComponent {

    val bundleProvider: StoreConfig
    val router:BasicInfoContract.BasicInfoRouter
    val listener: ManufacturerListener
    val view: BasicInfoContract.BasicInfoView
    val presenter: BasicInfoContract.BasicInfoPresenter
    val interactor: BasicInfoContract.BasicInfoInteractor
}
