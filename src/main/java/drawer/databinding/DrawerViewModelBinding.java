/*
 * Abstract data binding for the drawer layout with a view model. It exposes the same five views as
 * the content binding, plus one mutable FragmentNavigationHost variable that the concrete subclass
 * sets through setVariable.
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

import app.drawer.FragmentNavigationHost;

public abstract class DrawerViewModelBinding extends ViewDataBinding {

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
     * Not final and may be null: it holds whatever was last passed for BR.viewModel.
     */
    public FragmentNavigationHost mViewModel;

    /**
     * Views arrive already resolved and are stored as final fields; the view model is not a
     * constructor argument and starts null.
     */
    public DrawerViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dragIndicator, LinearLayout drawerComponentView, FrameLayout innerFragment,
            NavigationComponent navigation, NestedScrollView nestedScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragIndicator = dragIndicator;
        this.drawerComponentView = drawerComponentView;
        this.innerFragment = innerFragment;
        this.navigation = navigation;
        this.nestedScroll = nestedScroll;
    }

}
