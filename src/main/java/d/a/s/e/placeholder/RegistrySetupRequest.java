/*
 * Builds the request body for setting up a registry, with Gson field names set by SerializedName.
 * The constructor makes a two-entry recipient list. It also flattens the first recipient's full
 * name and the given address into a string map through AddressPayload, stamped with the current
 * date.
 */
package d.a.s.e.placeholder;

import com.google.gson.annotations.SerializedName;
import com.eldaza.models.responses.WFAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import registry.recipient.model.AddressPayload;
import registry.recipient.model.Recipient;

public class RegistrySetupRequest {

    public RegistrySetupRequest(int registryId, int firstRecipientId, boolean noEventDateSet, String eventDate, WFAddress address,
                                 String firstRecipientFirstName, String firstRecipientLastName, String secondRecipientFirstName,
                                 String secondRecipientLastName, String currentDate, int howDidYouHearAboutUsId) {

        this.registryId = registryId;
        this.noEventDateSet = noEventDateSet;
        this.eventDate = eventDate;
        this.currentDate = currentDate;

        // Order matters. The first recipient gets the given id, and the second is built with
        // recipient id 0.
        this.recipients = new ArrayList<>();
        recipients.add(new Recipient(firstRecipientFirstName, firstRecipientLastName, firstRecipientId));
        recipients.add(new Recipient(secondRecipientFirstName, secondRecipientLastName));

        // The display name joins the first recipient's names with one space, so "Ann" and "Lee"
        // give "Ann Lee". The address, its state and its country must be non-null. Both name parts
        // must also be non-null, because concat throws NullPointerException on null.
        this.firstAddress = new AddressPayload(
                firstRecipientFirstName.concat(" ").concat(firstRecipientLastName),
                address.address1, address.address2, address.city, address.postalCode, address.phone, address.state.stateId,
                address.country.getCountryId(), currentDate).toMap();

        this.howDidYouHearAboutUsId = howDidYouHearAboutUsId;
    }

    @SerializedName("registry_id")
    public final int registryId;

    @SerializedName("no_event_date_set")
    public final boolean noEventDateSet;

    @SerializedName("event_date")
    public final String eventDate;

    /**
     * This field has no SerializedName, so Gson writes it under its Java field name.
     */
    public final List<Recipient> recipients;

    @SerializedName("first_address")
    public final Map<String, String> firstAddress;

    private static final boolean SEARCHABLE = true;
    private static final boolean PUBLISHABLE = true;
    private static final boolean PUBLIC = true;

    /**
     * This field is also unannotated, so its JSON key is the Java field name, not a snake_case
     * key.
     */
    public final int howDidYouHearAboutUsId;

    public final String currentDate;

}
