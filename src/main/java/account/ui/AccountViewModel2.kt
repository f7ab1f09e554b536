/*
 * Holds the state of the account menu's rows for data binding. Each of six rows has a visibility
 * LiveData holding View constants and a LiveData holding that row's list-item view model.
 * updateMenuItems reads flags from the PersonalInfoDataModel, writes every visibility, and
 * rebuilds every row through createMenuItem, whose click listeners forward to the
 * PersonalInfoInteractor. Until that first call the LiveData objects exist but hold no value. Each
 * public LiveData and its mutable getter refer to the same object, so writes through the getter
 * reach observers of the public property. The data-binding Observable contract is met by handing
 * callbacks to a PropertyChangeRegistry.
 */
package account.ui

import android.content.res.Resources
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.model2.PersonalInfoDataModel
import account.personalinfo.PersonalInfoInteractor
import app.myaccount.R
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel

/**
 * The class, its LiveData properties and updateMenuItems are open, so a subclass may override
 * them. The three constructor arguments are read only inside updateMenuItems.
 */
open class AccountViewModel2(
    private val dataModel: PersonalInfoDataModel,
    private val interactions: PersonalInfoInteractor,
    private val resources: Resources
) : ViewModel(), Observable {

    /**
     * Every row repeats one pattern: a lazy delegate, a public LiveData, and a getter that returns
     * the delegate's value. The next line's initializer calls that getter, which forces the lazy
     * during construction. So the MutableLiveData exists from the start, and the public LiveData
     * is that same instance.
     */
    private val oblaVikVisibilityMutableDelegate = lazy { MutableLiveData<Int>() }
    /**
     * This must stay below its delegate. The getter it calls reads the delegate, which would still
     * be unset if this initializer ran first, and construction would fail.
     */
    open val oblaVikVisibility: LiveData<Int> = oblaVikVisibilityMutable
    /**
     * The visibility getters for oblaVik, change country, update info, edit addresses and change
     * language are public, so other code may write them. The payment-method visibility getter and
     * all six view-model getters are private.
     */
    val oblaVikVisibilityMutable
        get() = oblaVikVisibilityMutableDelegate.value

    private val oblaVikViewModelMutableDelegate = lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val oblaVikViewModel: LiveData<ListItemViewModel.DefaultViewModel> = oblaVikViewModelMutable
    private val oblaVikViewModelMutable
        get() = oblaVikViewModelMutableDelegate.value

    private val changeCountryVisibilityMutableDelegate = lazy { MutableLiveData<Int>() }
    open val changeCountryVisibility: LiveData<Int> = changeCountryVisibilityMutable
    val changeCountryVisibilityMutable
        get() = changeCountryVisibilityMutableDelegate.value

    private val changeCountryViewModelMutableDelegate = lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val changeCountryViewModel: LiveData<ListItemViewModel.DefaultViewModel> = changeCountryViewModelMutable
    private val changeCountryViewModelMutable
        get() = changeCountryViewModelMutableDelegate.value

    private val updateInfoVisibilityMutableDelegate = lazy { MutableLiveData<Int>() }
    open val updateInfoVisibility: LiveData<Int> = updateInfoVisibilityMutable
    val updateInfoVisibilityMutable
        get() = updateInfoVisibilityMutableDelegate.value

    private val updateInfoViewModelMutableDelegate = lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val updateInfoViewModel: LiveData<ListItemViewModel.DefaultViewModel> = updateInfoViewModelMutable
    private val updateInfoViewModelMutable
        get() = updateInfoViewModelMutableDelegate.value

    private val managePaymentMethodVisibilityMutableDelegate = lazy { MutableLiveData<Int>() }
    open val managePaymentMethodVisibility: LiveData<Int> = managePaymentMethodVisibilityMutable
    /**
     * Because this getter is private, only updateMenuItems writes this value, and it always writes
     * GONE.
     */
    private val managePaymentMethodVisibilityMutable
        get() = managePaymentMethodVisibilityMutableDelegate.value

    private val managePaymentMethodsViewModelMutableDelegate = lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val managePaymentMethodsViewModel: LiveData<ListItemViewModel.DefaultViewModel> = managePaymentMethodsViewModelMutable
    private val managePaymentMethodsViewModelMutable
        get() = managePaymentMethodsViewModelMutableDelegate.value

    private val editAddressesVisibilityMutableDelegate = lazy { MutableLiveData<Int>() }
    open val editAddressesVisibility: LiveData<Int> = editAddressesVisibilityMutable
    val editAddressesVisibilityMutable
        get() = editAddressesVisibilityMutableDelegate.value

    private val editAddressesViewModelMutableDelegate = lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val editAddressesViewModel: LiveData<ListItemViewModel.DefaultViewModel> = editAddressesViewModelMutable
    private val editAddressesViewModelMutable
        get() = editAddressesViewModelMutableDelegate.value

    private val changeLanguageVisibilityMutableDelegate = lazy { MutableLiveData<Int>() }
    open val changeLanguageVisibility: LiveData<Int> = changeLanguageVisibilityMutable
    val changeLanguageVisibilityMutable: MutableLiveData<Int>
        get() = changeLanguageVisibilityMutableDelegate.value

    private val changeLanguageViewModelMutableDelegate = lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val changeLanguageViewModel: LiveData<ListItemViewModel.DefaultViewModel> = changeLanguageViewModelMutable
    private val changeLanguageViewModelMutable
        get() = changeLanguageViewModelMutableDelegate.value


    /**
     * Builds one row from the factory's default view model: the text becomes its primary text, its
     * divider is hidden, and the listener becomes its click listener. Each call creates a new
     * object, so every updateMenuItems call replaces all six rows with fresh instances.
     */
    fun createMenuItem(menuItem: String, onClickListener: View.OnClickListener): ListItemViewModel.DefaultViewModel {
        return ListItemFactory.createDefaultViewModel().apply {
            setPrimaryText(menuItem)
            dividerVisibility = View.GONE
            listItemClickListener = onClickListener
        }
    }

    /**
     * Assigning LiveData.value means this must run on the main thread. Each call recomputes all
     * six visibilities from the data model's current flags, so calling it again picks up changes.
     * Example: a logged-out B2B user gets oblaVik VISIBLE, update info and edit addresses GONE,
     * and payment methods GONE, while change country and change language depend on their own
     * flags.
     */
    open fun updateMenuItems() {
        oblaVikVisibilityMutable.value = if (dataModel.isB2B) View.VISIBLE else View.GONE
        if (dataModel.isLoggedIn) {
            updateInfoVisibilityMutable.value = View.VISIBLE
            editAddressesVisibilityMutable.value = View.VISIBLE
        } else {
            updateInfoVisibilityMutable.value = View.GONE
            editAddressesVisibilityMutable.value = View.GONE
        }
        // hasMatchingDomain() is evaluated on every call, not cached.
        changeCountryVisibilityMutable.value =
            if (dataModel.hasMatchingDomain()) View.VISIBLE else View.GONE
        changeLanguageVisibilityMutable.value =
            if (dataModel.isEldazaCA) View.VISIBLE else View.GONE
        // This row is hidden whatever the flags say, yet its view model is still built below.
        managePaymentMethodVisibilityMutable.value = View.GONE


        // Rows are built even when their visibility is GONE. Each listener calls the interactor
        // only when clicked, not when it is built.
        oblaVikViewModelMutable.value = createMenuItem(
            resources.getString(R.string.account_change_industry),
            onClickListener = View.OnClickListener { interactions.onOblaVikClicked() })

        updateInfoViewModelMutable.value = createMenuItem(
            resources.getString(R.string.account_update_info),
            onClickListener = View.OnClickListener { interactions.onUpdateInfoClicked() })

        managePaymentMethodsViewModelMutable.value = createMenuItem(
            resources.getString(R.string.account_manage_payment_methods),
            onClickListener = View.OnClickListener { interactions.onManagePaymentMethodsClicked() })

        editAddressesViewModelMutable.value = createMenuItem(
            resources.getString(R.string.account_edit_addresses),
            onClickListener = View.OnClickListener { interactions.onEditAddressesClicked() })

        changeCountryViewModelMutable.value = createMenuItem(
            resources.getString(R.string.account_change_country),
            onClickListener = View.OnClickListener { interactions.onChangeCountryClicked() })

        changeLanguageViewModelMutable.value = createMenuItem(
            resources.getString(R.string.account_change_language),
            onClickListener = View.OnClickListener { interactions.onChangeLanguageClicked() })

    }

    /**
     * Callbacks are stored in the registry declared below. It is initialized during construction
     * like any property, so its position after these methods does not affect calls made after the
     * constructor.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)
    private val callbacks = PropertyChangeRegistry()

}
