/*
 * Abstract data-binding base for one plan feature row: a check-mark ImageView, a feature text
 * component, and the FeatureItem the row is bound from.
 */
package app.binding9;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.relateditems.cards.FeatureItem;

public abstract class ValuePropBinding extends ViewDataBinding {

    public ValuePropBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView valuePropCheckMark, TextComponent valuePropText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valuePropCheckMark = valuePropCheckMark;
        this.valuePropText = valuePropText;
    }

    public FeatureItem mViewModel;

    /**
     * This view is mapped by its view id rather than by a binding tag, and nothing is bound to it.
     */
    public final ImageView valuePropCheckMark;

    public final TextComponent valuePropText;
}
