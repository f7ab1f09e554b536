/*
 * Response carrying only a success flag, which stays false unless set.
 */
package com.eldaza.myaccount.contactus.quickservice.emailus.network.response;

import app.catalog.models.BrowseSimpleResponse;

public class WFPortusRunChatSchema implements BrowseSimpleResponse {

    public boolean success;
}
