package pdp.productinfo.di;

import app.errorhandler.ErrorHandler;
import javax.inject.Provider;

/**
 * Supplies the ErrorHandler returned by the module's errorProcessor.
 */
public final class ErrorHandlerFactory implements Provider {
    private final PdpProductInfoModule module;

    public ErrorHandlerFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ErrorHandler instance = module.errorProcessor();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
