/*
 * Abstract binding base for a financing section item: it exposes the header, body and image
 * components as public final fields and keeps the bound FinancingLanding.Section in mModel. The
 * constructor forwards the binding component, root and observed field count to ViewDataBinding,
 * and setModel is left to an implementing subclass.
 */
package app.financing.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.financing.landing.FinancingLanding;

public abstract class FinancingSectionBinding extends ViewDataBinding {

  // views
  public final TextComponent financingSectionBody;

  public final TextComponent financingSectionHeader;

  public final ImageComponent financingSectionImage;
  // variables

  public FinancingLanding.Section mModel;
  public FinancingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextComponent financingSectionBody
    , TextComponent financingSectionHeader
    , ImageComponent financingSectionImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.financingSectionBody = financingSectionBody;
        this.financingSectionHeader = financingSectionHeader;
        this.financingSectionImage = financingSectionImage;
    }

  public abstract void setModel(FinancingLanding.Section Model);
}
