/*
 * A deferred Kotlin action that captures a fragment, product identifiers and a callback. When
 * invoked, it builds a native deeplink through the fragment's generator and passes the result to
 * the callback.
 */
package app.pdp;

import com.eldaza.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeeplinkInvoker implements Function0
{
    public final PDPFragment fragment;
    public final long productId;
    public final String sku;
    public final String optionIds;
    public final String source;
    public final androidx.arch.core.util.Function callback;
    
    public DeeplinkInvoker(final PDPFragment fragment, final long productId, final String sku, final String optionIds, final String source, final androidx.arch.core.util.Function callback) {
        this.fragment = fragment;
        this.productId = productId;
        this.sku = sku;
        this.optionIds = optionIds;
        this.source = source;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        // The generator is read from the fragment when the action runs, not when it is built, and
        // its output goes to the callback unchanged.
        this.callback.apply(this.fragment.nativeDeeplinkGenerator.generate(this.productId, this.sku, this.optionIds, this.source));
        return Unit.INSTANCE;
    }
}
