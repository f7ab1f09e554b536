/*
 * Models a registry's details as Gson decodes them: flags, guest information, recipients,
 * addresses and links. The accessors turn the raw lists into plain values. Positional recipient
 * getters return 0 or "" when that recipient is absent. The address getters pick the current and
 * future shipping address from the end of the address list, treating its last entry as the newest
 * scheduled one. Instances arrive through RegistryWrapper.getRegistry.
 */
package d.a.registry.items.model;

import com.google.gson.annotations.SerializedName;
import com.eldaza.models.responses.WFFavoritesList;

import java.util.Calendar;
import java.util.List;

public class RegistryDetails {
    @SerializedName(alternate = "registryId", value = "registry_id")
    private int registryId;

    @SerializedName("name")
    private String name;

    /**
     * Reads is_public or isPublic; a missing key leaves false, as with the other boolean flags.
     */
    @SerializedName(alternate = "isPublic", value = "is_public")
    private boolean isPublic;

    @SerializedName(alternate = "isPublishable", value = "is_publishable")
    private boolean publishable;

    @SerializedName(alternate = "isSearchable", value = "is_searchable")
    private boolean searchable;

    @SerializedName(alternate = "couplePhotoUrl", value = "couple_photo_url")
    private String couplePhotoUrl;

    @SerializedName(alternate = "guestCount", value = "guest_count")
    private int guestCount;

    @SerializedName(alternate = "noteForGuests", value = "note_for_guests")
    private String noteForGuests;

    /**
     * Only the list's id is used here, through getUnassignedItemsListId.
     */
    @SerializedName(alternate = "unassignedItemsList", value = "unassigned_items_list")
    private WFFavoritesList unassignedItemsList;

    @SerializedName("recipients")
    private List<Recipient> recipients;

    @SerializedName("addresses")
    private List<RegistryAddress> addresses;

    @SerializedName(alternate = "manageUrl", value = "manage_url")
    private String manageUrl;

    @SerializedName("hashtag")
    private String hashtag;

    /**
     * Kept as the raw JSON string; nothing in this class parses it.
     */
    @SerializedName(alternate = "eventDate", value = "event_date")
    private String eventDate;

    public boolean isPublishable() {
        return publishable;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public String getCouplePhotoUrl() {
        return couplePhotoUrl;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public String getHashtag() {
        return hashtag;
    }

    public String getEventDate() {
        return eventDate;
    }

    // The last address, or the one before it while a future address is scheduled.
    public RegistryAddress getCurrentAddress() {
        RegistryAddress currentAddress = null;
        if (addresses != null && addresses.size() > 0) {
            // With three addresses and the third still in the future, the index is 3 - 1 - 1 = 1,
            // the second address; with no future address it is 2, the last one. A single address
            // is always current, because getFutureAddress needs at least two.
            currentAddress = addresses.get(addresses.size() - 1 - (getFutureAddress() == null ? 0 : 1));
        }
        return currentAddress;
    }

    // The last address when its shipping start date is still ahead.
    public RegistryAddress getFutureAddress() {
        // The size check of more than one keeps a lone address from counting as future. The
        // comparison uses the device's current time, so the result can change from one call to the
        // next.
        if (addresses != null && addresses.size() > 1 && addresses.get(addresses.size() - 1).getStartShippingCalendar().after(Calendar.getInstance())) {
            return addresses.get(addresses.size() - 1);
        }
        return null;
    }

    public int getFirstRecipientId() {
        // Recipients are positional: index 0 is the first and index 1 the second. A missing
        // recipient gives id 0 here and "" from the name getters below.
        return recipients != null && recipients.size() > 0 ? recipients.get(0).getRecipientId() : 0;
    }

    public int getSecondRecipientId() {
        return recipients != null && recipients.size() > 1 ? recipients.get(1).getRecipientId() : 0;
    }

    public String getFirstRecipientFullName() {
        return recipients != null && recipients.size() > 0 ? recipients.get(0).getFullName() : "";
    }

    public String getSecondRecipientFullName() {
        return recipients != null && recipients.size() > 1 ? recipients.get(1).getFullName() : "";
    }

    public String getFirstRecipientFirstName() {
        // Returns "" only when there is no recipient; if the recipient exists but its first name
        // is null, null is returned.
        return recipients != null && !recipients.isEmpty() ? recipients.get(0).getFirstName() : "";
    }

    public String getSecondRecipientFirstName() {
        return recipients != null && recipients.size() > 1 ? recipients.get(1).getFirstName() : "";
    }

    public String getFirstRecipientLastName() {
        return recipients != null && !recipients.isEmpty() ? recipients.get(0).getLastName() : "";
    }

    public String getSecondRecipientLastName() {
        return recipients != null && recipients.size() > 1 ? recipients.get(1).getLastName() : "";
    }

    public int getGuestCount() {
        return guestCount;
    }

    public String getNoteForGuests() {
        // Turns a null note into "", so callers get an empty string rather than null.
        return noteForGuests == null ? "" : noteForGuests;
    }

    public int getRegistryId() {
        return registryId;
    }

    public String getName() {
        return name;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public long getUnassignedItemsListId() {
        // Gives -1 when the JSON carried no unassigned items list.
        return unassignedItemsList != null ? unassignedItemsList.getListId() : -1;
    }
}
