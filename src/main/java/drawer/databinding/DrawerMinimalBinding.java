/*
 * Abstract data binding for a reduced drawer layout. It exposes three non-null views: the root
 * LinearLayout, the inner fragment container and the navigation component. It has no drag
 * indicator, no nested scroll view and no binding variables.
 */
package drawer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.navigation.NavigationComponent;

public abstract class DrawerMinimalBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout drawerComponentView;

    @NonNull
    public final FrameLayout innerFragment;

    @NonNull
    public final NavigationComponent navigation;

    /**
     * Views arrive already resolved from the inflated layout and are stored as final fields.
     */
    public DrawerMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout drawerComponentView, FrameLayout innerFragment,
            NavigationComponent navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerComponentView = drawerComponentView;
        this.innerFragment = innerFragment;
        this.navigation = navigation;
    }
}
