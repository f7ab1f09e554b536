/*
 * Holds the image and two text components of a no-search-results layout, plus a
 * NoSearchResultsCell view model field, for a ViewDataBinding subclass to bind. The constructor
 * only stores the views it is handed and forwards the slot count.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.myaccount.orderdetail.cells.NoSearchResultsCell;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class NoSearchResultsBinding extends ViewDataBinding {

  public NoSearchResultsCell mViewModel;

  public final ImageView noSearchResultsImage;

  public final TextComponent primaryMessage;

  public final TextComponent secondaryMessage;

  public NoSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noSearchResultsImage, TextComponent primaryMessage,
      TextComponent secondaryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSearchResultsImage = noSearchResultsImage;
    this.primaryMessage = primaryMessage;
    this.secondaryMessage = secondaryMessage;
  }
}
