/*
 * Abstract base for the service binding. It holds public final references to the header, the
 * provider text, the "how it works" link and the two choice chips, plus the current
 * AssemblyOptionViewModel. The constructor arguments are assigned in the order the subclass
 * unpacks them from its binding array.
 */
package app.binding.product;

import app.pdp.carousel.AssemblyOptionViewModel;

public abstract class ServiceBindingBase extends androidx.databinding.ViewDataBinding {
  public final com.eldaza.eldaza.common.views.textview.WFTextView howItWorksLink;
  public final com.google.android.material.chip.Chip noServiceChip;
  public final com.eldaza.eldaza.common.views.textview.WFTextView serviceHeaderText;
  public final com.eldaza.eldaza.common.views.textview.WFTextView serviceProviderText;
  public final com.google.android.material.chip.Chip yesServiceChip;
  /**
   * Replaced by the subclass's setVariable and read at the start of each executeBindings; it is
   * null until a model is set.
   */
  public AssemblyOptionViewModel mViewModel;
  public ServiceBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final com.eldaza.eldaza.common.views.textview.WFTextView howItWorksLink,
      final com.google.android.material.chip.Chip noServiceChip,
      final com.eldaza.eldaza.common.views.textview.WFTextView serviceHeaderText,
      final com.eldaza.eldaza.common.views.textview.WFTextView serviceProviderText,
      final com.google.android.material.chip.Chip yesServiceChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howItWorksLink = howItWorksLink;
    this.noServiceChip = noServiceChip;
    this.serviceHeaderText = serviceHeaderText;
    this.serviceProviderText = serviceProviderText;
    this.yesServiceChip = yesServiceChip;
  }

}
