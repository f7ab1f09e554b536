/*
 * Injection binding that hands out the module's HtmlTextFormatter.
 */
package pdp.di;

import app.text.HtmlTextFormatter;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the HtmlTextFormatter from the module's getStringUtil() on every call.
 */
public final class ConfigStoreProvider implements Provider {
    private final PdpDataModelFacade module;

    public ConfigStoreProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        HtmlTextFormatter htmlTextFormatter = this.module.getStringUtil();
        // A null from the module throws NullPointerException with this message, so the failure
        // shows up while injection resolves, not where the formatter is first used.
        Objects.requireNonNull(htmlTextFormatter, "Cannot return null from a non-@Nullable @Provides method");
        return htmlTextFormatter;
    }
}
