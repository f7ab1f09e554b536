/*
 * Supplies the TransactionToken from the module's getApiClient() and throws NullPointerException
 * on null. The cached token is both returned by the component's getApiClient() and fed into the
 * carousel tracker.
 */
package d.a.z.fb.pdpimagecarousel;

import app.tracking.TransactionToken;
import java.util.Objects;
import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider {
    private final ImageCarouselModule module;

    public TrackingInfoFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TransactionToken transactionToken = this.module.getApiClient();
        Objects.requireNonNull(transactionToken, "Cannot return null from a non-@Nullable @Provides method");
        return transactionToken;
    }
}
