/*
 * Abstract data-binding base for a card layout that holds the current ImageWithCtaViewModel and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.ImageWithCtaViewModel;

public abstract class CardBindingBase extends ViewDataBinding {
  public ImageWithCtaViewModel mViewModel;

  public CardBindingBase(Object bindingComponent, View root0, int localFieldCount) {
    super(bindingComponent, root0, localFieldCount);
  }
}
