package app.financing.error;

import com.eldaza.cyletra.error.CyletraErrorFragment;

import java.util.Objects;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public final class ErrorTrackingFactory implements m2.a.a_2 {
  private m2.a.Provider<CyletraErrorFragment> fragmentProvider;
  private m2.a.Provider<WfTrackingManager> wfTrackingManagerProvider;

  /**
   * Prefers the fragment's transaction id and falls back to the tracking manager's only when it is
   * null; an empty string is still used.
   */
  public static TransactionToken createTracking(CyletraErrorFragment fragment, WfTrackingManager wfTrackingManager) {
      Objects.requireNonNull(ErrorScreenConstants.Companion);
      m.v.c.Intrinsics.checkNotNullParameter(fragment, "fragment");
      m.v.c.Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
      String transactionId;
      return new TransactionToken((transactionId = fragment.getTransactionId()) == null ? wfTrackingManager.getTransactionId() : transactionId);
  }

  @Override // m2.a.a_2
  public Object get() {
    // Builds a new token on every call from the current provider values.
    return createTracking(this.fragmentProvider.get(), this.wfTrackingManagerProvider.get());
  }
}
