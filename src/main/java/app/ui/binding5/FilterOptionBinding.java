/*
 * Abstract data binding for one filter option row: a checkmark image, a text label, and the
 * FilterOptionViewModel variable that the generated implementation reads on rebind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import myaccount.filter.viewmodel.FilterOptionViewModel;

public abstract class FilterOptionBinding extends ViewDataBinding {
    public final ImageComponent checkmark;
    public final TextComponent filterOption;
    /**
     * Stays null until the subclass's setVariable stores a model and registers it for change
     * notices.
     */
    public FilterOptionViewModel mViewModel;
    public FilterOptionBinding(Object obj, View view, int i, ImageComponent checkmark, TextComponent filterOption) {
        super(obj, view, i);
        this.checkmark = checkmark;
        this.filterOption = filterOption;
    }
}
