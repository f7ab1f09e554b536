/*
 * Fragment that shows a contracts footer: onCreateView inflates the banner layout and keeps its
 * footer text view, and showModal, the ContactInfoView callback, fills that view from a
 * ContractsFooterModel.
 */
package account.b2b.contactinfo;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.homepage3.LayoutIds;
import app.homepage3.ViewIds;
import app.contracts.footer.ContractsFooterModel;
import app.mvp.TrackedPresenterFragment;

@Deprecated
public class ContractsBannerFragment extends TrackedPresenterFragment<ContactInfoPresenter, ContactInfoRouter, ContactInfoPresenterHost> implements ContactInfoView {

    private WFTextView footer;

    @Override
    public void showModal(ContractsFooterModel footerModel) {
        // Requires onCreateView to have run first, because footer is only assigned there.
        footer.setText(footerModel.getFooterSpanned());
        // Without this, the link spans in the footer text would not respond to taps.
        footer.setMovementMethod(LinkMovementMethod.getInstance());
        // GONE rather than INVISIBLE, so a model without a footer leaves no empty space.
        footer.setVisibility(footerModel.getHasFooter() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Uses the activity's inflater with no parent, so the container's layout params are not
        // applied to the inflated view.
        View view = getActivity().getLayoutInflater().inflate(LayoutIds.vm_brick_contracts_banner_modal, null, false);
        footer = (WFTextView) view.findViewById(ViewIds.footer);

        return view;
    }
}
