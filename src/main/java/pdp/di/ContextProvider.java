/*
 * Supplies the Android Context held by the module. It reads getContext() on every get() and throws
 * NullPointerException with the given message if the result is null.
 */
package pdp.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    private final PdpDataModelFacade module;

    public ContextProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        Context context = this.module.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
