/*
 * Provides UgcRequests for question submission: get() takes a ServiceLocator from the stored
 * provider, and the static method looks the service up by its class.
 */
package app.ugc.questionsubmission;

import com.eldaza.ugc.UgcRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class QuestionSubmissionUgcRequestsFactory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public QuestionSubmissionUgcRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
    this.requestsFactoryProvider = requestsFactoryProvider;
  }

  @Override
  public Object get() {
    return provideUgcRequests(requestsFactoryProvider.get());
  }

  public static UgcRequests provideUgcRequests(ServiceLocator requestsFactory) {
    // requireNonNull turns a missing service into an immediate NullPointerException with this
    // message.
    return Objects.requireNonNull(requestsFactory.getService(UgcRequests.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
