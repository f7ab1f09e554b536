/*
 * Abstract base for FAQ section bindings that holds the title text component and a public
 * view-model field, and passes the observed local field count on to ViewDataBinding.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.triedandtrue.FaqSectionViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class FaqSectionBinding extends ViewDataBinding {

    public final TextComponent faqSectionTitle;

    public FaqSectionViewModel mViewModel;

    public FaqSectionBinding(Object bindingComponent, View root, int localFieldCount,
        TextComponent faqSectionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.faqSectionTitle = faqSectionTitle;
    }

}
