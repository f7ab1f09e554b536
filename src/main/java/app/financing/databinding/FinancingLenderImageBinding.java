/*
 * Holds the single image component of the lender image layout and the ImageViewModel it shows. The
 * concrete subclass fills in the view and binds the model, which is set through setVariable
 * because no typed setter is declared.
 */
package app.financing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

public abstract class FinancingLenderImageBinding extends ViewDataBinding {
    @NonNull
    public final com.eldaza.component.foundational.image.ImageComponent financingLenderImage;
    public ImageComponent.ImageViewModel mViewModel;

    public FinancingLenderImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.image.ImageComponent financingLenderImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.financingLenderImage = financingLenderImage;
    }

}
