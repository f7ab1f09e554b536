/*
 * Holds typed handles for data binding to a link card's views: two constraint barriers, left and
 * right drawee images, an arrow icon, an icon, a subtext and a text view. Being abstract, it is
 * instantiated only through a subclass, which passes the views through the constructor. That
 * subclass must also implement setViewModel to accept a LinkCard model.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.card.link.LinkCard;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class LinkCardBinding extends ViewDataBinding {
  public final Barrier barrierEndLinkCardTexts;

  public final Barrier barrierStartLinkCardTexts;

  public final WFSimpleDraweeView draweeLinkCardLeftImage;

  public final WFSimpleDraweeView draweeLinkCardRightImage;

  public final ImageView ivLinkCardArrowIcon;

  public final ImageView ivLinkCardIcon;

  public final TextView tvLinkCardSubtext;

  public final TextView tvLinkCardText;

  /**
   * Public and mutable; it is read by whichever setViewModel implementation a subclass supplies.
   */
  public LinkCard mViewModel;

  public LinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEndLinkCardTexts, Barrier barrierStartLinkCardTexts,
      WFSimpleDraweeView draweeLinkCardLeftImage, WFSimpleDraweeView draweeLinkCardRightImage,
      ImageView ivLinkCardArrowIcon, ImageView ivLinkCardIcon, TextView tvLinkCardSubtext,
      TextView tvLinkCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEndLinkCardTexts = barrierEndLinkCardTexts;
    this.barrierStartLinkCardTexts = barrierStartLinkCardTexts;
    this.draweeLinkCardLeftImage = draweeLinkCardLeftImage;
    this.draweeLinkCardRightImage = draweeLinkCardRightImage;
    this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
    this.ivLinkCardIcon = ivLinkCardIcon;
    this.tvLinkCardSubtext = tvLinkCardSubtext;
    this.tvLinkCardText = tvLinkCardText;
  }

  /**
   * The only abstract member; every concrete subclass must define how a LinkCard model is taken
   * in.
   */
  public abstract void setViewModel(LinkCard viewModel);
}
