/*
 * Builds a TransactionToken from the parent transaction id of a DalvoToFragment, fetching the
 * fragment from the injected provider on each get call.
 */
package app.dalvoto;

import javax.inject.Provider;

import app.tracking.TransactionToken;

public final class FragmentStringProvider implements Provider {
  private Provider<DalvoToFragment> fragmentProvider;

  public FragmentStringProvider(Provider<DalvoToFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return fromFragment(this.fragmentProvider.get());
  }

  public static TransactionToken fromFragment(DalvoToFragment fragment) {
    String parentTransactionId = fragment.getParentTransactionId();
    // A null parent id becomes an empty string, so the token never holds null.
    return new TransactionToken(parentTransactionId != null ? parentTransactionId : "");
  }
}
