/*
 * Declares the section's dependency graph as callers see it: the shim getters plus repository,
 * view, presenter, interactor and router. AddToCartInteractor and AddToCartSection reach their
 * collaborators through ComponentHolder.component, which has this type.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.ShimComponent
import app.ar.ArFeatureChecker
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import app.databinding26.padding.BrickPaddingFactory
import app.tracking.TransactionToken
import app.inventory.WellarexInventoryStore
import app.featuretoggles.FeatureTogglesHelper
import app.tracking.WfTrackingManager as TrackingManager
import io.reactivex.Scheduler
import d.a.z.addtocart.PDPAddToCartSection
import app.pdp.Converter2
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel
import d.a.z.pa.addtocart.state.AddToCartViewState

/**
 * Has ShimComponent's getters and the section's own roles; this is the type ComponentHolder keeps.
 */
interface AddToCartComponent : ShimComponent {
    fun getRepository(): PDPAddToCartSection.Repository
    fun getView(): PDPAddToCartSection.View
    fun getPresenter(): PDPAddToCartSection.Presenter
    fun getInteractor(): PDPAddToCartSection.Interactor
    fun getRouter(): PDPAddToCartSection.Router
    fun isGiftWithPurchaseEnabled(): Boolean
    /**
     * Converts PDPAddToCartDataModel to AddToCartViewState. The interactor's mapping goes through
     * a different transformer on DaggerPDPAddToCartSectionComponent.
     */
    fun getPdpBasicInfoViewModelTransformer(): Converter2<PDPAddToCartDataModel, AddToCartViewState>
}
