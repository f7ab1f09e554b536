package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.PlaceholderBrick;

/**
 * The promo image card's binding base (written the way the generated ImageCardBindingBase is):
 * mViewModel is the PlaceholderBrick last set through setVariable and may be null.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  public PlaceholderBrick mViewModel;

  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
