package d.a.z.addtocart.di;

import dagger.Module;

/**
 * The add-to-cart section's role bindings: each role (view, presenter, interactor, repository,
 * router) is the implementation that its factory is handed, so the module itself provides nothing.
 */
@Module
public final class FactoryModule {
}
