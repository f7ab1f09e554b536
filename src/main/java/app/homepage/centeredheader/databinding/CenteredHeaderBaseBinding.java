/*
 * Declares the abstract centered header binding: it keeps the action text, subtitle and title
 * views that a subclass passes in, plus a view model field that subclasses read when binding.
 */
package app.homepage.centeredheader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepagecenteredheader.HomepageCenteredHeaderComponentLegacy;

public abstract class CenteredHeaderBaseBinding extends ViewDataBinding {

    public final ActionTextComponent actionText;
    public final TextComponent subtitle;
    public final TextComponent title;
    public HomepageCenteredHeaderComponentLegacy.ViewModel mViewModel;

    /**
     * Hands the local field count to ViewDataBinding and fixes the three child views as final
     * fields.
     */
    public CenteredHeaderBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ActionTextComponent actionText, TextComponent subtitle, TextComponent title) {
        super(bindingComponent, rootView, localFieldCount);
        this.actionText = actionText;
        this.subtitle = subtitle;
        this.title = title;
    }

}
