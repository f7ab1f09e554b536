/*
 * Declares the data-binding class for one country row. It holds the check mark, the flag image and
 * the name text, plus the row's view model that supplies their values.
 */
package app.country.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.settings.language.item.LanguageItemHolder;

public abstract class CountryItemBinding extends ViewDataBinding {
    public final ImageView countryChecked;
    public final ImageView countryFlag;
    public final WFTextView countryName;
    /**
     * Set by CountryItemBindingImpl.setVariable and read on each executeBindings pass.
     */
    public LanguageItemHolder mViewModel;

    public CountryItemBinding(Object obj, View view, int i, ImageView countryChecked, ImageView countryFlag, WFTextView countryName) {
        super(obj, view, i);
        this.countryChecked = countryChecked;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
    }
}
