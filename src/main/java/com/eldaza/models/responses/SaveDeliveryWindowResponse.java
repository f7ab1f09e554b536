/*
 * Holds one boolean status, exposed by getStatus and false unless set during parsing.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

public class SaveDeliveryWindowResponse implements BrowseSimpleResponse {
    public boolean getStatus() {
        return status;
    }

    private boolean status;
}
