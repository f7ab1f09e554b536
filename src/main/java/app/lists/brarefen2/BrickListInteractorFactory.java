package app.lists.brarefen2;

import android.content.res.Resources;

import app.core.bricks.padding.BrickPaddingFactory;

import m2.a.a_2;

public final class BrickListInteractorFactory implements a_2<BrareFenBricksBuilder>{

  public BrickListInteractorFactory(a_2<BrareFenInteractor> interactorProvider, a_2<Resources> resourcesProvider, a_2<BrickPaddingFactory> brickPaddingFactoryProvider) {
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.brickPaddingFactoryProvider = brickPaddingFactoryProvider;
  }

  private a_2<BrareFenInteractor> interactorProvider;
  private a_2<Resources> resourcesProvider;
  private a_2<BrickPaddingFactory> brickPaddingFactoryProvider;

  @Override
  public BrareFenBricksBuilder get() {
    return create(
      interactorProvider.get(),
      resourcesProvider.get(),
      brickPaddingFactoryProvider.get()
    );
  }

  /**
   * Static path for building from plain values. Argument order matches the constructor.
   */
  public static BrareFenBricksBuilder create(BrareFenInteractor interactor, Resources resources, BrickPaddingFactory brickPaddingFactory) {
    return new BrareFenBricksBuilder(interactor, resources, brickPaddingFactory);
  }
}
