/*
 * Models one country with an id, short and long names and a list of state models. It is built from
 * explicit values or from a WFCountry, whose states are each wrapped in a StateDataModel, and
 * toWFCountry converts it back. Equality, hashCode and getId all use countryId alone, so two
 * instances with the same id match whatever their names or states.
 */
package app.addressbook.model;

import com.eldaza.models.responses.WFCountry;
import com.eldaza.models.responses.WFState;

import java.util.ArrayList;
import java.util.List;

public class CountryDataModel extends BaseDataModel<WFCountry> implements IdentifiableModel {

    private static final int UK_COUNTRY_ID = 233;

    private static final String AUSTRIAN_CODE = "AT";

    private final int countryId;
    private final String longName;
    private String shortName;
    private ArrayList<StateDataModel> stateDataModels;

    public CountryDataModel(int countryId, String shortName, String longName) {
        this.countryId = countryId;
        this.shortName = shortName;
        this.longName = longName;
        // The state list starts empty, never null, so toWFCountry can loop over it without a
        // check.
        this.stateDataModels = new ArrayList<>();
    }

    public CountryDataModel(WFCountry wfCountry) {
        this.countryId = wfCountry.getCountryId();
        this.shortName = wfCountry.getShortName();
        this.longName = wfCountry.getLongName();
        stateDataModels = new ArrayList<>();
        // A WFCountry without states yields an empty list.
        if (wfCountry.getStates() != null) {
            for (WFState state : wfCountry.getStates()) {
                stateDataModels.add(new StateDataModel(state));
            }
        }
    }

    public int getCountryId() {
        return countryId;
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public ArrayList<StateDataModel> getStateDataModels() {
        return stateDataModels;
    }

    public boolean isUnitedKingdom() {
        return countryId == UK_COUNTRY_ID;
    }

    public void setStateDataModels(List<StateDataModel> stateDataModels) {
        // The argument is copied, so later changes to the caller's list do not reach this model.
        this.stateDataModels = new ArrayList<>(stateDataModels);
    }

    @Override
    public int hashCode() {
        return (int) countryId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CountryDataModel)) {
            return false;
        }

        final CountryDataModel other = (CountryDataModel) obj;
        return this.countryId == other.countryId;
    }

    @Override
    public Integer getId() {
        return countryId;
    }

    /**
     * Creates a {@link WFCountry} from the currently set {@link CountryDataModel} data.
     *
     * @return Filled out {@link WFCountry}.
     */
    public WFCountry toWFCountry() {
        WFCountry wfCountry = new WFCountry();
        wfCountry.setCountryId(countryId);
        wfCountry.setShortName(shortName);
        wfCountry.setLongName(longName);
        ArrayList<WFState> wfStates = new ArrayList<>();
        // States are converted in list order; an empty list still gives the result an empty,
        // non-null state list.
        for (StateDataModel stateDataModel : stateDataModels) {
            wfStates.add(stateDataModel.toWFState());
        }
        wfCountry.setStates(wfStates);

        return wfCountry;
    }
}
