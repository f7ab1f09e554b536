/*
 * Holds the ReadMoreComponent description view and the current HeadlineDescriptionViewModel for
 * the read-more text binding. The constructor hands the local field count to ViewDataBinding and
 * keeps the component as passed.
 */
package app.binding.productcard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.readmore.ReadMoreComponent;

import app.brivetec.cards.HeadlineDescriptionViewModel;

public abstract class ReadMoreTextBindingBase extends ViewDataBinding {
    @NonNull
    public final ReadMoreComponent descriptionText;
    public HeadlineDescriptionViewModel mViewModel;

    public ReadMoreTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ReadMoreComponent descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
    }
}
