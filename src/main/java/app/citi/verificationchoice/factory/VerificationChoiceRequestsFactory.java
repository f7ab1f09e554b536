package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

public final class VerificationChoiceRequestsFactory implements a_2 {
    private a_2<ServiceLocator> requestsFactoryProvider;

    @Override
    public Object get() {
        return createRequests(this.requestsFactoryProvider.get());
    }

    public static VerificationChoiceRequests createRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        j.e(serviceLocator, "requestsFactory");
        VerificationChoiceRequests requests = serviceLocator.getService(VerificationChoiceRequests.class);
        // A null service from the locator fails here with a NullPointerException carrying this
        // message, instead of failing later where it is used.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
