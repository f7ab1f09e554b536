/*
 * Abstract base for a card binding that holds two image components, three text components and the
 * card view model. The constructor stores the given views in final fields once. The view model
 * field stays public and mutable for later assignment.
 */
package app.homepage.centeredheader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponent;

public abstract class JalreMexCardBindingBase
  extends ViewDataBinding
{
  public final ImageComponent brandImage;
  public final ImageComponent designImage;
  public final TextComponent designImageLabel;
  public final TextComponent designText;
  /**
   * Not set by the constructor, so it stays null until something assigns it.
   */
  public HomepageJalreMexCardComponent.JalreMexCardViewModel mViewModel;
  public final TextComponent subText;
  
  /**
   * The views are taken in a fixed parameter order, brand image first and sub text last. A caller
   * must pass them in that order to avoid mixing up same-typed components.
   */
  public JalreMexCardBindingBase(Object bindingComponent, View root, int localFieldCount, ImageComponent brandImage, ImageComponent designImage, TextComponent designImageLabel, TextComponent designText, TextComponent subText)
  {
    super(bindingComponent, root, localFieldCount);
    this.brandImage = brandImage;
    this.designImage = designImage;
    this.designImageLabel = designImageLabel;
    this.designText = designText;
    this.subText = subText;
  }
}
