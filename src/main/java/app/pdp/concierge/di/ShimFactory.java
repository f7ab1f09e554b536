/*
 * Adapts the module's PhoneNumberCallback to a Provider, rejecting null. The component caches it
 * with DoubleCheck, so getPhoneNumberCallback returns the same callback for the life of that
 * component.
 */
package app.pdp.concierge.di;

import app.ids3.PhoneNumberCallback;

import java.util.Objects;

import javax.inject.Provider;

public final class ShimFactory implements Provider<PhoneNumberCallback> {
    private final PDPConciergeSectionModule module;

    public ShimFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public PhoneNumberCallback get() {
        PhoneNumberCallback phoneNumberCallback = this.module.providePhoneNumberCallback();
        Objects.requireNonNull(phoneNumberCallback, "Cannot return null from a non-@Nullable @Provides method");
        return phoneNumberCallback;
    }
}
