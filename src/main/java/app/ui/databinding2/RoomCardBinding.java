/*
 * Declares typed references to five views of one layout (two image views, an ImageView and two
 * text components) plus a nullable RoomCardViewModel slot. The abstract class leaves view lookup
 * and binding logic to a subclass, which passes the views to the constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.rp3droomcard.RP3DRoomCardComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class RoomCardBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final AppCompatImageView defaultRoomImage;
    @NonNull
    public final WFSimpleDraweeView image;
    @NonNull
    public final ImageView optionsThreeDots;
    @NonNull
    public final TextComponent timestamp;
    @NonNull
    public final TextComponent title;
    // variables
    @Nullable
    public RP3DRoomCardComponent.RoomCardViewModel mViewModel;


    /**
     * localFieldCount is handed to ViewDataBinding before the final view fields are assigned,
     * because the base constructor must run first.
     */
    public RoomCardBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView defaultRoomImage, WFSimpleDraweeView image, ImageView optionsThreeDots
        , TextComponent timestamp, TextComponent title
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.defaultRoomImage = defaultRoomImage;
        this.image = image;
        this.optionsThreeDots = optionsThreeDots;
        this.timestamp = timestamp;
        this.title = title;
    }
}
