/*
 * Holds the check mark image, the feature text and the feature view model for a single value
 * proposition row. The concrete binding supplies both views and assigns mViewModel from
 * setVariable.
 */
package app.warranty.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.basket.ui.FeatureViewModel;

public abstract class ValuePropBinding extends ViewDataBinding {
    public final ImageView valuePropCheckMark;
    public final TextComponent valuePropText;
    public FeatureViewModel mViewModel;

    public ValuePropBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView valuePropCheckMark, TextComponent valuePropText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valuePropCheckMark = valuePropCheckMark;
        this.valuePropText = valuePropText;
    }
}
