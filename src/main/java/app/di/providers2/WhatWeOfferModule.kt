/*
 * Dagger module that forwards each binding to the shared PdpComponent passed in, so the section's
 * graph reuses the host's streams, schedulers and services instead of creating its own. Dagger
 * keys each binding by the method's return type, not its name, and several names here differ from
 * the getter they forward to.
 */
package app.di.providers2

import app.ui.layouts.PdpComponent
import app.section.SectionContract.SectionItem
import dagger.Module
import dagger.Provides

/**
 * The bundle is the section item the module was built for; each bindSection call builds a fresh
 * module around it.
 */
@Module
class WhatWeOfferModule(
  private val shimComponent: PdpComponent,
  val bundle: SectionItem,
) {

  @Provides
  fun getProductData() = shimComponent.getDataStream()

  /**
   * Forwards the shim's IO scheduler despite the method name.
   */
  @Provides
  fun getMainScheduler() = shimComponent.getIoScheduler()

  @Provides
  fun provideProductLoadedState() = shimComponent.getEnabledStream()

  @Provides
  fun provideEventTracker() = shimComponent.getCustomerStore()

  @Provides
  fun provideResourceProvider() = shimComponent.getErrorHandler()

  @Provides
  fun provideGraphQLRequests() = shimComponent.getGraphQl()

  @Provides
  fun provideStateStore() = shimComponent.getLocaleManager()

  /**
   * Forwards the shim's main scheduler despite the method name.
   */
  @Provides
  fun provideIoScheduler() = shimComponent.getMainScheduler()

  @Provides
  fun provideUiScheduler() = shimComponent.getComputationScheduler()

  @Provides
  fun provideImageLoader() = shimComponent.getBottomSheetProvider()

  @Provides
  fun provideSessionProvider() = shimComponent.getSessionInfo()

  @Provides
  fun provideLocaleProvider() = shimComponent.getTimedCache()

  @Provides
  fun provideCallbacks() = shimComponent.getPdpListener()

  @Provides
  fun provideProductProvider() = shimComponent.getPricingStreams()

  @Provides
  fun provideNavigationRouter() = shimComponent.getTrackingClient()

  @Provides
  fun pricingRepository() = shimComponent.getPerformanceManager()

  @Provides
  fun getWarrantyData() = shimComponent.getStatusStream()
}
