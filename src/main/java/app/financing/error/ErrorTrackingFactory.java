/*
 * Injection provider that builds the TransactionToken for an error screen. get pulls a
 * CyletraErrorFragment and a WfTrackingManager from its two providers and passes them to
 * createTracking. createTracking prefers the fragment's own transaction id and falls back to the
 * tracking manager's id when the fragment's id is null.
 */
package app.financing.error;

import com.eldaza.cyletra.error.CyletraErrorFragment;

import java.util.Objects;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public final class ErrorTrackingFactory implements javax.inject.Provider {
  private javax.inject.Provider<CyletraErrorFragment> fragmentProvider;
  private javax.inject.Provider<WfTrackingManager> wfTrackingManagerProvider;

  public static TransactionToken createTracking(CyletraErrorFragment fragment, WfTrackingManager wfTrackingManager) {
      Objects.requireNonNull(ErrorScreenConstants.Companion);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
      String transactionId;
      return new TransactionToken((transactionId = fragment.getTransactionId()) == null ? wfTrackingManager.getTransactionId() : transactionId);
  }

  @Override // javax.inject.Provider
  public Object get() {
    return createTracking(this.fragmentProvider.get(), this.wfTrackingManagerProvider.get());
  }
}
