/*
 * Builds the getter that sends card choice submit requests. get() takes the request service,
 * performance manager and tracker from their providers. The static method checks each one and
 * passes the first two, plus the tracker's measurement screen, to a new CardChoiceSubmitGetter.
 */
package app.citi.cardchoice;

import com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests;

import app.cardchoice.getter.CardChoiceSubmitGetter;
import app.perf.metric.PerformanceManager;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CardChoiceSubmitRequestGetterFactory implements Provider {
  private Provider<CardChoiceRequests> apiServiceProvider;
  private Provider<PerformanceManager> performanceManagerProvider;
  private Provider<CardChoiceTracker> trackerProvider;

  public CardChoiceSubmitRequestGetterFactory(Provider<CardChoiceRequests> apiServiceProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<CardChoiceTracker> trackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CardChoiceSubmitGetter provideCardChoiceSubmitRequestGetter(CardChoiceRequests cardChoiceRequests, PerformanceManager performanceManager, CardChoiceTracker cardChoiceTracker) {
    Objects.requireNonNull(CardChoiceConstants.Companion);
    Intrinsics.checkNotNullParameter(cardChoiceRequests, "apiService");
    Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    Intrinsics.checkNotNullParameter(cardChoiceTracker, "tracker");
    // Only the measurement screen is taken from the tracker, read once while the getter is built;
    // the tracker itself is not passed on.
    return new CardChoiceSubmitGetter(cardChoiceRequests, performanceManager, cardChoiceTracker.getMeasurementScreen());
  }

  @Override
  public final Object get() {
    // Each get() call asks all three providers again and builds a fresh getter.
    return provideCardChoiceSubmitRequestGetter((CardChoiceRequests) this.apiServiceProvider.get(), (PerformanceManager) this.performanceManagerProvider.get(), (CardChoiceTracker) this.trackerProvider.get());
  }
}
