package app.pdp.concierge.di;

import app.pdp.concierge.PhoneNumberShimCallback;

import java.util.Objects;

import javax.inject.Provider;

public final class ShimFactory implements Provider<PhoneNumberShimCallback> {
    private final PDPConciergeSectionModule module;

    public ShimFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public PhoneNumberShimCallback get() {
        // The module's phone number callback is read on each get(). Null throws
        // NullPointerException before it is returned.
        PhoneNumberShimCallback phoneNumberCallback = this.module.getPhoneNumberCallback();
        Objects.requireNonNull(phoneNumberCallback, "Cannot return null from a non-@Nullable @Provides method");
        return phoneNumberCallback;
    }
}
