package app.debugoptions.universalpreview;

import app.di.ServiceLocator;
import com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewRequests;

import java.util.Objects;

import m2.a.a_2;

public final class UniversalPreviewRequestsFactory implements a_2 {
    private a_2<ServiceLocator> requestsFactoryProvider;

    public static UniversalPreviewRequests provideRequests(ServiceLocator requestsFactory) {
        UniversalPreviewRequests requests = requestsFactory.create(UniversalPreviewRequests.class);
        // A null from the locator fails here with a NullPointerException, so this provider never
        // hands out null.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideRequests(this.requestsFactoryProvider.get());
    }
}
