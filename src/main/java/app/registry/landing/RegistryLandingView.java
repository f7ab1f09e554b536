/*
 * Screen the landing presenter fills. Each add method takes one kind of view model, in the order
 * showContent calls them, and isEmpty tells the presenter whether content must be loaded on
 * attach. It also shows the deactivate dialog for one launch strategy and the network-off state.
 * isNavigatingBack, which the presenter calls, is inherited from TransactionBackNavigable.
 */
package app.registry.landing;

import app.brick3.CountViewModel;
import app.mvp.TransactionBackNavigable;
import app.registry.landing.ui.CategoryViewModel;
import app.registry.landing.ui.HeaderViewModel;
import app.registry.landing.ui.PlaceholderViewModel;
import app.registry.landing.ui.ReasonListViewModel;
import app.registry.landing.ui.ReferFriendViewModel;
import app.registry.landing.ui.RegistryActionViewModel;
import app.registry.landing.ui.SubBrandListViewModel;

public interface RegistryLandingView
extends TransactionBackNavigable {
    public void addCoverViewModel(PlaceholderViewModel viewModel);

    public void addCenterHeaderViewModel(CountViewModel viewModel);

    public void addButtonViewModel(RegistryActionViewModel viewModel);

    public void addRegistryCategoryViewModel(CategoryViewModel viewModel);

    public void addRegistryReasonsViewModel(ReasonListViewModel viewModel);

    public void addRegistryBrandsViewModel(SubBrandListViewModel viewModel);

    public void addRegistryBottomImageViewModel(HeaderViewModel viewModel);

    public void addRegistryReferViewModel(ReferFriendViewModel viewModel);

    public void showDeactivateDialog();

    public void onNetworkOff();

    public boolean isEmpty();
}
