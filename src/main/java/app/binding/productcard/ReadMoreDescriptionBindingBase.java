/*
 * Holds the ReadMoreComponent description view and the current BrandDescriptionViewModel for the
 * read-more description binding. The constructor hands the local field count to ViewDataBinding
 * and keeps the component as passed; it is non-null by annotation.
 */
package app.binding.productcard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;

import app.brivetec.cards.BrandDescriptionViewModel;

public abstract class ReadMoreDescriptionBindingBase extends ViewDataBinding {
    @NonNull
    public final ReadMoreComponent descriptionText;
    public BrandDescriptionViewModel mViewModel;

    public ReadMoreDescriptionBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, ReadMoreComponent descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
    }
}
