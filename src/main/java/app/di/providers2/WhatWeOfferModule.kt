package app.di.providers2

import app.ui.layouts.PdpComponent
import app.section.SectionContract.SectionItem
import dagger.Module
import dagger.Provides

/**
 * Every binding forwards to the wrapped PdpComponent. Provider and delegate names differ, so the
 * bound type comes from the delegate's return type, not the method name.
 */
@Module
class WhatWeOfferModule(
  private val shimComponent: PdpComponent,
  val bundle: SectionItem,
) {

  /**
   * No scope annotation, so each injection calls the delegate again.
   */
  @Provides
  fun getProductData() = shimComponent.dataStream()

  @Provides
  fun getMainScheduler() = shimComponent.ioScheduler()

  @Provides
  fun provideProductLoadedState() = shimComponent.enabledStream()

  @Provides
  fun provideEventTracker() = shimComponent.cartRepository()

  @Provides
  fun provideResourceProvider() = shimComponent.imageLoader()

  @Provides
  fun provideGraphQLRequests() = shimComponent.graphQl()

  @Provides
  fun provideStateStore() = shimComponent.navigator()

  @Provides
  fun provideIoScheduler() = shimComponent.mainScheduler()

  @Provides
  fun provideUiScheduler() = shimComponent.computationScheduler()

  @Provides
  fun provideImageLoader() = shimComponent.bottomSheetProvider()

  @Provides
  fun provideSessionProvider() = shimComponent.sessionInfo()

  @Provides
  fun provideLocaleProvider() = shimComponent.analytics()

  @Provides
  fun provideCallbacks() = shimComponent.listener()

  @Provides
  fun provideProductProvider() = shimComponent.pricingStreams()

  @Provides
  fun provideNavigationRouter() = shimComponent.trackingClient()

  @Provides
  fun pricingRepository() = shimComponent.resourceProvider()

  @Provides
  fun getWarrantyData() = shimComponent.statusStream()
}
