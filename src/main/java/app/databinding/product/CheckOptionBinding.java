/*
 * Holds the views of one checkable option row (a check box, a match text and a thumbnail) and the
 * MatchViewModel they show. A subclass sets the view fields once through the constructor and then
 * binds the view model.
 */
package app.databinding.product;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.evsarex.bricks.match.MatchViewModel;

public abstract class CheckOptionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextComponent matchTo;
    @NonNull
    public final ImageComponent thumbnail;
    @Bindable
    public MatchViewModel mViewModel;

    /**
     * Views are matched by position: the check box, then the text, then the image.
     */
    public CheckOptionBinding(Object obj, View view, int i, CheckBox checkBox, TextComponent textComponent, ImageComponent imageComponent) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.matchTo = textComponent;
        this.thumbnail = imageComponent;
    }
}
