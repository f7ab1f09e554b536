/*
 * Exposes the section's router, view, presenter and interactor, plus the store config and
 * manufacturer listener it inherits from the shim.
 */
package app.basicinfo.di

import app.basicinfo.ShimComponent
import app.resources6.StoreConfig
import app.basicinfo.BasicInfoContract

interface BasicInfoComponent : ShimComponent {
    val router:BasicInfoContract.BasicInfoRouter
    val view: BasicInfoContract.BasicInfoView
    val presenter: BasicInfoContract.BasicInfoPresenter
    val interactor: BasicInfoContract.BasicInfoInteractor
}
