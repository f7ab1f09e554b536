/*
 * Provides BrareFenBricksBuilder instances. get() pulls an interactor, Resources and a
 * BrickPaddingFactory from the stored suppliers and passes them to the static create, which
 * returns a new builder per call.
 */
package app.lists.brarefen2;

import android.content.res.Resources;

import app.databinding26.padding.BrickPaddingFactory;

import javax.inject.Provider;

public final class BrickListInteractorFactory implements Provider<BrareFenBricksBuilder>{

  /**
   * Only keeps the suppliers. The interactor and the padding factory are resolved when get() runs,
   * not here.
   */
  public BrickListInteractorFactory(Provider<BrareFenInteractor> interactorProvider, Provider<Resources> resourcesProvider, Provider<BrickPaddingFactory> brickPaddingFactoryProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.brickPaddingFactoryProvider = brickPaddingFactoryProvider;
  }

  private Provider<BrareFenInteractor> interactorProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<BrickPaddingFactory> brickPaddingFactoryProvider;

  @Override
  public BrareFenBricksBuilder get() {
    return create(
      interactorProvider.get(),
      resourcesProvider.get(),
      brickPaddingFactoryProvider.get()
    );
  }

  /**
   * Lets code that already holds the three values build a builder without going through the
   * suppliers.
   */
  public static BrareFenBricksBuilder create(BrareFenInteractor interactor, Resources resources, BrickPaddingFactory brickPaddingFactory) {
    return new BrareFenBricksBuilder(interactor, resources, brickPaddingFactory);
  }
}
