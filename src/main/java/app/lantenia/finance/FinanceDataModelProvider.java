/*
 * Supplies a FinanceDataModel on demand: each get call asks the fragment provider for a
 * FinanceFragment and reads that fragment's data model. When the fragment holds no model, a model
 * with all seven fields set to empty strings is returned instead, so get does not hand back null.
 * The static resolveDataModel can also be called directly with a fragment.
 */
package app.lantenia.finance;

import com.eldaza.cart.plcc.finance.FinanceFragment;

import javax.inject.Provider;

import app.lantenia.finance.model.FinanceDataModel;

public final class FinanceDataModelProvider implements Provider<FinanceDataModel> {
    private Provider<FinanceFragment> financeFragmentProvider;

    public FinanceDataModelProvider(Provider<FinanceFragment> financeFragmentProvider) {
        this.financeFragmentProvider = financeFragmentProvider;
    }

    @Override
    public FinanceDataModel get() {
        return resolveDataModel(
                financeFragmentProvider.get());
    }

    public static FinanceDataModel resolveDataModel(FinanceFragment financeFragment) {
        FinanceDataModel resolveDataModel = financeFragment.getDataModel$jossandmain();
        if (!(resolveDataModel != null)) {
            // Falls back to an empty data model
            resolveDataModel = new FinanceDataModel("", "", "", "", "", "", "");
        }
        return resolveDataModel;
    }
}
