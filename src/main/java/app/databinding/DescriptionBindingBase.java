/*
 * Abstract data-binding base that keeps the read-more view supplied by a subclass constructor and
 * the DescriptionSection view model that the subclass binds into it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.DescriptionSection;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;

public abstract class DescriptionBindingBase extends ViewDataBinding {

    public final ReadMoreComponent descriptionText;
    public DescriptionSection mViewModel;

    public DescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, ReadMoreComponent descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
    }
}
