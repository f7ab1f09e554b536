/*
 * Holds typed handles for data binding to a card's brand image, design image, design text and sub
 * text, plus a mutable model field. Being abstract, it is instantiated only through a subclass,
 * which passes the views in.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class JalreMexCardBinding extends ViewDataBinding {
  public final ImageComponent brandImage;

  public final WFSimpleDraweeView designImage;

  public final TextComponent designText;

  public final TextComponent subText;

  public JalreMexCardComponent.JalreMexCardViewModel mViewModel;

  public JalreMexCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageComponent brandImage, WFSimpleDraweeView designImage, TextComponent designText,
      TextComponent subText) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.designImage = designImage;
    this.designText = designText;
    this.subText = subText;
  }
}
