/*
 * Relays a click to onServiceProviderClick on the host binding's view model, and skips it when no
 * view model is bound.
 */
package d.a.z.db.listeners;

import android.view.View;

import app.binding.product.ServiceBinding;
import app.pdp.carousel.AssemblyOptionViewModel;

public final class ClickListener implements View.OnClickListener {
  public static interface Host {
  }

  public final Host mListener;

  public final int mSourceId;

  public ClickListener(Host listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // The source id is not consulted, and a host that is not a ServiceBinding makes this cast
    // throw.
    AssemblyOptionViewModel vm = ((ServiceBinding) mListener).mViewModel;
    if (vm != null) {
      vm.onServiceProviderClick();
    }
  }
}
