/*
 * Abstract data-binding base for a join-now footer layout: three guidelines, two containers, a
 * button, an image, text views and an action-text view. All of these are handed in once through
 * the constructor, alongside a mutable TriedAndTrueFooterBrick view model.
 * TriedAndTrueJoinNowBindingImpl extends it and fills these fields from its mapped view array.
 */
package app.ugc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ugc.triedandtrue.TriedAndTrueFooterBrick;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class TriedAndTrueJoinNowBinding extends ViewDataBinding {
  
  public final Guideline endHorizontalGuideline;
  /**
   * TriedAndTrueJoinNowBindingImpl passes null for this field, for joinNowIntro and for
   * verticalGuideline, so all three can be null through that subclass; check them before use.
   */
  public final LinearLayout joinNowContainer;
  public final ConstraintLayout joinNowIntro;
  
  public final Guideline startHorizontalGuideline;
  
  public final ButtonComponent triedAndTrueJoinNowButton;
  
  public final ImageComponent triedAndTrueJoinNowImage;
  public final TextComponent triedAndTrueShopNewProductDesc;
  public final TextComponent triedAndTrueShopNewProductText;
  public final ActionTextComponent triedAndTrueTnc;
  
  public final TextComponent triedAndTrueTncStatement;
  
  public final Guideline verticalGuideline;
  /**
   * setVariable in TriedAndTrueJoinNowBindingImpl assigns this and registers it in observed slot
   * 6; it is null until then.
   */
  public TriedAndTrueFooterBrick mViewModel;

  /**
   * Argument order must match the positional casts in TriedAndTrueJoinNowBindingImpl, because each
   * parameter is assigned straight to its like-named field with no checks.
   */
  public TriedAndTrueJoinNowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Guideline endHorizontalGuideline, LinearLayout joinNowContainer,
      ConstraintLayout joinNowIntro, Guideline startHorizontalGuideline,
      ButtonComponent triedAndTrueJoinNowButton, ImageComponent triedAndTrueJoinNowImage,
      TextComponent triedAndTrueShopNewProductDesc,
      TextComponent triedAndTrueShopNewProductText, ActionTextComponent triedAndTrueTnc,
      TextComponent triedAndTrueTncStatement, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endHorizontalGuideline = endHorizontalGuideline;
    this.joinNowContainer = joinNowContainer;
    this.joinNowIntro = joinNowIntro;
    this.startHorizontalGuideline = startHorizontalGuideline;
    this.triedAndTrueJoinNowButton = triedAndTrueJoinNowButton;
    this.triedAndTrueJoinNowImage = triedAndTrueJoinNowImage;
    this.triedAndTrueShopNewProductDesc = triedAndTrueShopNewProductDesc;
    this.triedAndTrueShopNewProductText = triedAndTrueShopNewProductText;
    this.triedAndTrueTnc = triedAndTrueTnc;
    this.triedAndTrueTncStatement = triedAndTrueTncStatement;
    this.verticalGuideline = verticalGuideline;
  }
}
