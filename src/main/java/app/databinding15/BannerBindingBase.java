/*
 * Abstract base that only holds the public BannerItem field, which AdBannerBinding assigns in
 * setVariable and reads in executeBindings.
 */
package app.databinding15;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.BannerItem;

public abstract class BannerBindingBase extends ViewDataBinding {
  public BannerItem mViewModel;

  public BannerBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
