/*
 * Abstract base for the banner image card binding, holding the BannerBrick that
 * ImageCardBindingImpl2 binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.BannerBrick;

public abstract class ImageCardBindingBase extends ViewDataBinding {
  public BannerBrick mViewModel;

  public ImageCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
