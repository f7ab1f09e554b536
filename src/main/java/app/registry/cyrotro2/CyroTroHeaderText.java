/*
 * Immutable pair of header strings, a head line and a second line, set once at construction and
 * exposed only through getters; neither is checked for null.
 */
package app.registry.cyrotro2;

import app.databinding26.model.BaseDataModel;

public class CyroTroHeaderText extends BaseDataModel {
    private String headText;
    private String secondText;

    public CyroTroHeaderText(String headText, String secondText) {
        this.headText = headText;
        this.secondText = secondText;
    }

    public String getHeadText() {
        return headText;
    }

    public String getSecondText() {
        return secondText;
    }
}
