/*
 * Provider that returns the HtmlTextFormatter from the module's dataFormatter method. When that
 * method returns null, get throws a NullPointerException instead of handing null on.
 */
package pdp.productinfo.di;

import app.text.HtmlTextFormatter;
import javax.inject.Provider;

public final class DispatcherFactory implements Provider {
    private final PdpProductInfoModule module;

    public DispatcherFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HtmlTextFormatter instance = module.dataFormatter();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
