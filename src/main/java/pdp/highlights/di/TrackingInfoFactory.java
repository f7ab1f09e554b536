/*
 * Supplies the module's getRepository result as the TransactionToken binding, which reaches
 * callers through the component's getTransactionToken.
 */
package pdp.highlights.di;

import app.tracking.TransactionToken;
import java.util.Objects;

public final class TrackingInfoFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;

    public TrackingInfoFactory(HighlightsSectionModule highlightsSectionModule) {
        this.module = highlightsSectionModule;
    }

    @Override
    public Object get() {
        return provideTrackingParams(this.module);
    }

    private TransactionToken provideTrackingParams(HighlightsSectionModule highlightsSectionModule) {
        // The module method is called on each get, and a null result throws NullPointerException
        // with the @Provides message.
        return Objects.requireNonNull(highlightsSectionModule.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
