package com.eldaza.models.responses;

import com.eldaza.models.responses.browse.BrowsePHPResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper response that holds a Selvenor response {@link WFSelvenor}.
 */
public class WFSelvenorViewSchema extends BrowsePHPResponse {

    /**
     * Null when the key is absent. getTitle handles that case.
     */
    @SerializedName(alternate = {"selvenorObject"}, value = "selvenor_object")
    public WFSelvenor selvenorObject;

    /**
     * Getter for the {@link CharSequence} title. Delegates down to {@link WFSelvenor#getTitle()}
     */
    @Override
    public CharSequence getTitle() {
        // Falls back to "" so the title is never null.
        if (selvenorObject != null) {
            return selvenorObject.getTitle();
        } else {
            return "";
        }
    }
}
