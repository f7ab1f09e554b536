package app.citi.cardchoice;

import com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests;

import app.di.ServiceLocator;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class CardChoiceRequestsFactory implements a_2 {
  private a_2<ServiceLocator> requestsFactoryProvider;

  /**
   * Builds the requests service through the service locator. A null result throws
   * NullPointerException with the message below instead of being injected.
   */
  public static CardChoiceRequests provideCardChoiceRequests(ServiceLocator serviceLocator) {
    Objects.requireNonNull(CardChoicePresentationModule.Companion);
    j.e(serviceLocator, "requestsFactory");
    CardChoiceRequests cardChoiceRequests = serviceLocator.create(CardChoiceRequests.class);
    Objects.requireNonNull(cardChoiceRequests, "Cannot return null from a non-@Nullable @Provides method");
    return cardChoiceRequests;
  }

  @Override
  public final Object get() {
    return provideCardChoiceRequests((ServiceLocator) this.requestsFactoryProvider.get());
  }
}
