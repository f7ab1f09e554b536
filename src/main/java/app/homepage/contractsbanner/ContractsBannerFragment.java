/*
 * Screen that shows the contracts footer text with tappable links, built on the shared presenter
 * screen base class.
 */
package app.homepage.contractsbanner;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldaza.component.foundational.text.TextComponent;

import app.core.homepage.HomepageIds;
import app.core.homepage.HomepageLayouts;
import contracts.banner.view.ContractsFooterItem;
import app.mvp.BasePresenterScreen;

public class ContractsBannerFragment extends BasePresenterScreen<ContractsBannerPresenter, ContractsRouter, ContractsBannerPresenterHolder> implements ContractsBannerView {
    private TextComponent footer;

    @Override
    public void showBanner(ContractsFooterItem contractsFooterItem) {
        footer.setText(contractsFooterItem.getFooterSpannable());
        // LinkMovementMethod makes the link spans in the spannable respond to taps.
        footer.setMovementMethod(LinkMovementMethod.getInstance());
        // 0 is View.VISIBLE and 8 is View.GONE, so an item without a footer takes no space.
        footer.setVisibility(contractsFooterItem.getHasFooter() ? 0 : 8);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflates with the activity's inflater and no parent, so the view has no parent layout
        // params until it is attached.
        View inflate = getActivity().getLayoutInflater().inflate(HomepageLayouts.tarot_homepage_vm_brick_contracts_banner_modal, null, false);
        // footer stays null until this runs, so showBanner must not be called before onCreateView.
        this.footer = (TextComponent) inflate.findViewById(HomepageIds.footer);
        return inflate;
    }
}
