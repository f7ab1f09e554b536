/*
 * A view model that supplies a single drawer state and acts as a back-stack host. The state is
 * created on the first get call, and the same instance is returned afterwards. Registering with a
 * fragment manager is handed to the registerDrawerListener extension, and equality and hashing go
 * through equalsByValue and hashCodeByValue.
 */
package app.drawer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.Supplier
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import app.ui.components.extensions.registerDrawerListener as registerFragmentNavigationHost

import com.eldaza.component.foundational.navigation.NavigationComponent.ViewModel as NavigationViewModel

import java.lang.ref.WeakReference

public open class FragmentNavigationHost : ComponentViewModel(),
    Supplier<DrawerComponentFragment.ViewModelState>,
    FragmentBackStackHost {

    /**
     * This must be assigned before it is read, or a lateinit error is thrown.
     */
    override lateinit var backStackChangedListeners: List<FragmentManager.OnBackStackChangedListener>
    private val viewModelState: DrawerComponentFragment.ViewModelState by lazy {
        DrawerComponentFragment.ViewModelState()
    }
    private lateinit var navigationViewModel: NavigationViewModel
    /**
     * Held weakly, so this view model does not keep the fragment manager from being collected.
     */
    override var fragmentManager: WeakReference<FragmentManager>? = null
    private lateinit var fragment: WeakReference<Fragment>
    override fun get(): DrawerComponentFragment.ViewModelState = viewModelState

    override fun attachToFragmentManager(fragmentManager: FragmentManager, dismissible: Dismissible) =
        registerFragmentNavigationHost(
            fragmentManager,
            dismissible
        )

    override fun equals(other: Any?): Boolean = equalsByValue(other)

    override fun hashCode(): Int = hashCodeByValue()
}
