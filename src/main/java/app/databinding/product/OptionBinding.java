/*
 * Holds the check mark and name views of one selectable option row, along with the
 * ProductOptionViewModel behind them.
 */
package app.databinding.product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.evsarex.bricks.selector.ProductOptionViewModel;

public abstract class OptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final TextComponent optionName;
    @Bindable
    public ProductOptionViewModel mViewModel;

    /**
     * Views are matched by position: the check mark image, then the name text.
     */
    public OptionBinding(Object obj, View view, int i, ImageView imageView, TextComponent textComponent) {
        super(obj, view, i);
        this.checkMark = imageView;
        this.optionName = textComponent;
    }
}
