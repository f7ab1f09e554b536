/*
 * Abstract data-binding base for a layout whose single bound view is an ad banner. It holds that
 * view as a final field, plus a view-model field the constructor leaves null.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.adbanner.AdBannerComponent;

import ugc.review.prompt.TriedAndTrueAdViewModel;

public abstract class TriedAndTrueCardBinding extends ViewDataBinding {
  public final AdBannerComponent triedAndTrueCard;
  public TriedAndTrueAdViewModel mViewModel;

  public TriedAndTrueCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AdBannerComponent triedAndTrueCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.triedAndTrueCard = triedAndTrueCard;
  }
}
