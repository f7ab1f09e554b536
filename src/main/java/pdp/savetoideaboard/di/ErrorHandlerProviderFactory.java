package pdp.savetoideaboard.di;

import app.errorhandler.ErrorHandler;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Keeps no instance; each get() calls provideWishlistRepository, which yields the error handler.
 */
public final class ErrorHandlerProviderFactory implements Provider<ErrorHandler> {
    private final PDPSaveToBrareFenSectionModule module;

    public ErrorHandlerProviderFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public ErrorHandler get() {
        ErrorHandler errorHandler = this.module.provideWishlistRepository();
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
