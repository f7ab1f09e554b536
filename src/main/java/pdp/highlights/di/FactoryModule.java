package pdp.highlights.di;

import dagger.Module;

/**
 * The highlights section's role bindings: each role (view, presenter, interactor, router) is the
 * implementation that its factory is handed, so the module itself provides nothing.
 */
@Module
public final class FactoryModule {
}
