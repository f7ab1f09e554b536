/*
 * Provider that gets the card choice request service from a ServiceLocator. On each call, get()
 * asks the locator provider for a locator and passes it to the static method, which can also be
 * called directly.
 */
package app.citi.cardchoice;

import com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests;

import app.di.ServiceLocator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CardChoiceRequestsFactory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public CardChoiceRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  public static CardChoiceRequests provideCardChoiceRequests(ServiceLocator serviceLocator) {
    Objects.requireNonNull(CardChoiceConstants.Companion);
    Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
    CardChoiceRequests cardChoiceRequests = serviceLocator.getService(CardChoiceRequests.class);
    // If the locator has no such service, this throws NullPointerException with the message given
    // rather than returning null.
    Objects.requireNonNull(cardChoiceRequests, "Cannot return null from a non-@Nullable @Provides method");
    return cardChoiceRequests;
  }

  @Override
  public final Object get() {
    return provideCardChoiceRequests((ServiceLocator) this.requestsFactoryProvider.get());
  }
}
