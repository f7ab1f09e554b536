/*
 * Builds the page tracker for the question-submission screen. get() takes one fragment, network
 * manager and Gson from the stored providers and passes them to the static method. That method
 * wraps the fragment's arguments bundle in a new ScribePageTracker, so each call yields a separate
 * tracker, and it can be used without a factory instance.
 */
package app.ugc.questionsubmission;

import com.google.gson.Gson;
import com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class QuestionSubmissionTrackerFactory implements Provider {
  private Provider<QuestionSubmissionUgcFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> networkManagerProvider;

  private Provider<Gson> gsonProvider;

  public QuestionSubmissionTrackerFactory(Provider<QuestionSubmissionUgcFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // Returned as Object because the Provider interface is implemented as a raw type.
    return provideQuestionSubmissionTracker(fragmentProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideQuestionSubmissionTracker(
      QuestionSubmissionUgcFragment fragment, AbstractScribeNetworkManager networkManager,
      Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), networkManager, gson);
  }
}
