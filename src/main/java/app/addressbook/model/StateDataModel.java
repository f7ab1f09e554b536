/*
 * Models one state or region with a fixed id and a name. The WFState constructor reads the name
 * from shortName, and toWFState writes it back there. Equality, hashCode and ordering all go by
 * name, while getId returns stateId, so two states with different ids but the same name are equal.
 */
package app.addressbook.model;

import com.eldaza.models.responses.WFState;

public class StateDataModel extends BaseDataModel<WFState> implements IdentifiableModel, Comparable {

    private final int stateId;
    private String name;

    public StateDataModel(WFState wfState) {
        this.stateId = wfState.stateId;
        this.name = wfState.shortName;
    }

    public StateDataModel(int stateId, String stateName) {
        this.stateId = stateId;
        this.name = stateName;
    }

    public int getStateId() {
        return stateId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StateDataModel)) {
            return false;
        }

        final StateDataModel that = (StateDataModel) obj;
        if (this.name != null) {
            return this.name.equals(that.name);
        } else {
            return (that.name == null);
        }
    }

    @Override
    public int compareTo(Object o) {
        StateDataModel stateObj = (StateDataModel) o;
        // The argument must be a StateDataModel, or the cast throws ClassCastException;
        // String.compareTo is case-sensitive, so "ny" sorts after "TX".
        return name.compareTo(stateObj.name);
    }

    @Override
    public Integer getId() {
        return stateId;
    }

    /**
     * Creates a {@link WFState} from the currently set {@link StateDataModel} data.
     * @return Filled out {@link WFState}.
     */
    public WFState toWFState() {
        WFState wfState = new WFState();
        wfState.stateId = stateId;
        wfState.shortName = name;

        return wfState;
    }
}
