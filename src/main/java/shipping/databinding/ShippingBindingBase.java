/*
 * Declares the view fields a shipping layout binding exposes, four TextComponents and one
 * LinearLayout, all fixed at construction, plus the EvdaLorReturnsComponent view model that a
 * subclass binds to them.
 */
package shipping.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.core.simpleshipping.component.EvdaLorReturnsComponent;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class ShippingBindingBase extends ViewDataBinding {

    public final TextComponent shippingDisclaimerText;
    public final TextComponent shippingText1;
    public final LinearLayout shippingText1Layout;
    public final TextComponent shippingText2;
    public final TextComponent shippingText3;

    /**
     * localFieldCount goes straight to ViewDataBinding and gives the number of observed slots the
     * subclass may register.
     */
    public ShippingBindingBase(Object bindingComponent, View root, int localFieldCount, TextComponent shippingDisclaimerText,
                               TextComponent shippingText1,
                               LinearLayout shippingText1Layout,
                               TextComponent shippingText2,
                               TextComponent shippingText3) {
        super(bindingComponent, root, localFieldCount);
        this.shippingDisclaimerText = shippingDisclaimerText;
        this.shippingText1 = shippingText1;
        this.shippingText1Layout = shippingText1Layout;
        this.shippingText2 = shippingText2;
        this.shippingText3 = shippingText3;
    }

    /**
     * Not final: it is replaced whenever setVariable receives a new model, and it is read at the
     * start of each executeBindings pass.
     */
    public EvdaLorReturnsComponent mViewModel;
}
