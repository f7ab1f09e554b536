/*
 * Abstract binding base that only holds an IncidentBannerModel view model and hands the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.results.ui.IncidentBannerModel;

public abstract class ContentBinding extends ViewDataBinding {
  public IncidentBannerModel mViewModel;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
