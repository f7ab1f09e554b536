/*
 * Abstract data binding for the drawer content layout. It exposes five non-null views: the drag
 * indicator, the root LinearLayout, the inner fragment container, the navigation component and the
 * nested scroll view. There are no binding variables. Concrete subclasses resolve these views from
 * the inflated root and pass them to the constructor.
 */
package drawer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.navigation.NavigationComponent;

public abstract class DrawerContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dragIndicator;

    @NonNull
    public final LinearLayout drawerComponentView;

    @NonNull
    public final FrameLayout innerFragment;

    @NonNull
    public final NavigationComponent navigation;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Views arrive already resolved and are stored as final fields; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    public DrawerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dragIndicator, LinearLayout drawerComponentView, FrameLayout innerFragment,
            NavigationComponent navigation, NestedScrollView nestedScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragIndicator = dragIndicator;
        this.drawerComponentView = drawerComponentView;
        this.innerFragment = innerFragment;
        this.navigation = navigation;
        this.nestedScroll = nestedScroll;
    }

    public static final int DEFAULT_VARIANT = 0;
}
