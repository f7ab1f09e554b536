/*
 * Carries the shim and the section bundle into the component build, and ComponentHolder creates a
 * fresh module on each initComponent. Every provider forwards to the shim getter that returns the
 * same type, and getBundle returns the bundle given at construction.
 */
package d.a.z.addtocart.di

import app.ar.ArFeatureChecker
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import app.databinding26.padding.BrickPaddingFactory
import app.tracking.TransactionToken
import app.inventory.WellarexInventoryStore
import d.a.z.addtocart.AddToCartDataSource
import d.a.z.addtocart.AddToCartNavigator
import d.a.z.addtocart.ShimComponent
import app.featuretoggles.FeatureTogglesHelper
import app.section.SectionContract
import app.tracking.WfTrackingManager as TrackingManager
import io.reactivex.Scheduler

class AddToCartModule(private val shimComponent: ShimComponent, private val bundle: SectionContract.SectionItem) {

    /**
     * Provides the shim's TrackingManager; what it returns follows the return type, not the method
     * name.
     */
    fun provideApiClient(): TrackingManager {
        return shimComponent.getTrackingManager()
    }

    fun provideMainScheduler(): Scheduler {
        return shimComponent.getMainScheduler()
    }

    fun provideAddToCartDataSource(): AddToCartDataSource {
        return shimComponent.getDataSource()
    }

    /**
     * The main and io schedulers share the Scheduler type, so only the method chosen tells them
     * apart.
     */
    fun provideIoScheduler(): Scheduler {
        return shimComponent.getIoScheduler()
    }

    fun getBundle(): SectionContract.SectionItem {
        return bundle
    }

    fun provideCartController(): ZipCodeView {
        return shimComponent.getCartController()
    }

    /**
     * Provides the shim's BrickPaddingFactory, not a tracking manager, whatever the name suggests.
     */
    fun provideTrackingManager(): BrickPaddingFactory {
        return shimComponent.getBrickPaddingFactory()
    }

    fun provideTrackingInfo(): TransactionToken {
        return shimComponent.getTrackingInfo()
    }

    fun provideSessionState(): ZipCodeDialogView {
        return shimComponent.getSessionState()
    }

    /**
     * Provides the FeatureTogglesHelper from getFeatureTogglesHelper.
     */
    fun provideAnalytics(): FeatureTogglesHelper {
        return shimComponent.getFeatureTogglesHelper()
    }

    fun provideNetworkConfig(): ArFeatureChecker {
        return shimComponent.getNetworkConfig()
    }

    fun provideFavoritesRepository(): WellarexInventoryStore {
        return shimComponent.getFavoritesRepository()
    }

    fun provideNavigator(): AddToCartNavigator {
        return shimComponent.getNavigator()
    }
}
