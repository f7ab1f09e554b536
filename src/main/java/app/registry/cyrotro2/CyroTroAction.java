/*
 * Data model pairing a button resource with an action state code, and the constants list those
 * codes. The codes are plain ints with no 3 among them, and the constructor does not check that
 * state is one of them.
 */
package app.registry.cyrotro2;

import app.databinding26.model.BaseDataModel;

public class CyroTroAction extends BaseDataModel {
    public static final int PAY_REST = 0;
    public static final int SHIP_NOW = 1;
    public static final int OUT_OF_STOCK = 2;
    public static final int CONVERT_TO_CREDIT = 4;
    public static final int VIEW_IN_MY_ORDERS = 5;
    public static final int VIEW_ACCOUNT_BALANCE = 6;
    public static final int REPLACE_OR_RETURN = 7;
    public static final int TRACK_PACKAGE = 8;
    public static final int CONTACT_US = 9;
    public static final  int SHIP_WHEN_AVAILABLE = 10;

    private int buttonRes;
    /**
     * Expected to hold one of the constants above, for example SHIP_NOW (1).
     */
    private int state;

    public CyroTroAction(int buttonRes, int state) {
        this.buttonRes = buttonRes;
        this.state = state;
    }

    public int getButtonRes() {
        return buttonRes;
    }

    public int getState() {
        return state;
    }
}
