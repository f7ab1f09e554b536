/*
 * Forwards a compound button's checked change to the view model held by the host binding. The
 * source id fixed at construction picks deselectService or selectService; the new checked state
 * itself is never read.
 */
package d.a.z.db.listeners;

import android.widget.CompoundButton;

import app.binding.product.ServiceBinding;
import app.binding.product.ServiceBindingBase;
import app.pdp.carousel.AssemblyOptionViewModel;

import java.util.Objects;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

   public static interface Host {
   }

   public final Host mListener;

   public final int mSourceId;

   /**
    * The host must be a ServiceBinding at runtime, because onCheckedChanged casts it.
    */
   public CheckedChangeListener(Host listener, int sourceId) {
      mListener = listener;
      mSourceId = sourceId;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      Host listener = mListener;
      int sourceId = mSourceId;
      ServiceBindingBase binding = (ServiceBinding) listener;
      // A null host passes the cast but stops here with a NullPointerException.
      Objects.requireNonNull(binding);

      // The source id tells which bound view fired the change
      switch (sourceId) {

         // Ids other than 2 and 3 match no case, so the change does nothing.
         case 2:
            {
               AssemblyOptionViewModel vm = binding.mViewModel;
               // With no bound view model, the change is dropped silently.
               if (vm != null) {
                  vm.deselectService();
               }
               break;
            }
         case 3:
            {
               AssemblyOptionViewModel vm = binding.mViewModel;
               if (vm != null) {
                  vm.selectService();
               }
               break;
            }
      }
   }
}
