/*
 * Bindable view model of one registry, filled from a RegistryDetails or a Registry response, or
 * from just an id and an unassigned list id. Both response constructors copy nothing when the
 * source is null or its id is not positive, so registryId stays zero, which hasRegistryId reads as
 * no registry. Otherwise they copy names, recipients, flags and addresses, turn the event date
 * text into a Calendar through parseEventDate, and notify observers once at the end. The setters
 * change names and the date without notifying.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;
import logging.frontend.LogFrameworkStarter;
import d.a.registry.items.model.RegistryAddressEntry;
import d.a.registry.items.model.RegistryDetails;
import d.a.registry.items.model.RegistryPerson;
import com.eldaza.models.responses.graphql.Address;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.registry.network.response.ItemList;
import com.eldaza.registry.network.response.Registry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class RegistryModel extends BaseDataModel {
    private static final String DATE_FORMAT_1 = "yyyy-MM-dd HH:mm:ss.SSSSSS";
    private static final String DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ssZZZZ";
    private static final int INVALID_REGISTRY = 0;
    private static final String PARSE_DATE_ERROR_MESSAGE = "Parsing Date failed";
    private static final long serialVersionUID = 704580256480133393L;
    private AddressItem currentAddress;
    /**
     * Set only by the Registry constructor, which uses an empty string when the photo or its id is
     * missing.
     */
    private String couplePhotoIreId;
    /**
     * Null when no date was given or no format could parse it; getEventDate and isEventInFuture
     * each handle that case in their own way.
     */
    private Calendar eventDate;
    private AddressItem futureAddress;
    private String guestMessage;
    private String hashTag;
    private String partnerFirstName;
    private String partnerLastName;
    /**
     * Copied from the source's unassigned item list; it stays zero when a Registry source has
     * none.
     */
    private long unassignedItemsList;
    /**
     * Set only by the Registry constructor, which uses an empty string when the cover photo or its
     * id is missing.
     */
    private String coverPhotoIreId;
    private String couplePhotoUrl;
    private String name;
    private String firstName;
    private String lastName;
    private String registryUrl;
    private boolean isPublishable;
    private boolean isPublic;
    private boolean isSearchable;
    private int guestCount;
    private String yourName;
    private String partnerName;
    private int partnerRecipientId;
    private int yourRecipientId;
    /**
     * Zero means no registry, which is what hasRegistryId tests.
     */
    private int registryId;
    private String TAG = RegistryModel.class.getSimpleName();

    public boolean hasCurrentAddress() {
        return this.currentAddress != null;
    }

    public boolean hasEventDate() {
        return this.eventDate != null;
    }

    public boolean hasFutureAddress() {
        return this.futureAddress != null;
    }

    public boolean isPublic() {
        return this.isPublic;
    }

    public boolean isPublishable() {
        return this.isPublishable;
    }

    public boolean isSearchable() {
        return this.isSearchable;
    }

    public boolean hasRegistryId() {
        return this.registryId != 0;
    }

    /**
     * Creates a Calendar at the current time if there is none, then sets only the year, month and
     * day, so the time of day is kept. The month is zero-based as in Calendar, so 11 is December.
     * No notification is sent.
     */
    public void setEventDate(int year, int month, int dayOfMonth) {
        if (this.eventDate == null) {
            this.eventDate = Calendar.getInstance();
        }
        this.eventDate.set(year, month, dayOfMonth);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPartnerFirstName(String partnerFirstName) {
        this.partnerFirstName = partnerFirstName;
    }

    public void setPartnerLastName(String partnerLastName) {
        this.partnerLastName = partnerLastName;
    }

    /**
     * Calendar.before returns false for an argument that is not a Calendar, so a null event date
     * counts as not in the future.
     */
    public boolean isEventInFuture() {
        return Calendar.getInstance().before(this.eventDate);
    }

    public String getCouplePhotoIreId() {
        return this.couplePhotoIreId;
    }

    public String getCouplePhotoUrl() {
        return this.couplePhotoUrl;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns a clone, so callers cannot change the stored date. With no date it returns the
     * current time, so use hasEventDate to tell the two cases apart.
     */
    public Calendar getEventDate() {
        Calendar calendar = this.eventDate;
        return calendar != null ? (Calendar) calendar.clone() : Calendar.getInstance();
    }

    // Tries each known date format in turn; returns null when none matches.
    public final Calendar parseEventDate(String date) {
        // Order matters: the space-separated form with fractional seconds is tried first, then the
        // form with a 'T' and a zone offset. A null or empty date skips both formats and returns
        // null without logging. Each failed format is logged, so a date in the second form logs
        // one failure before it parses.
        ArrayList<String> formats = new ArrayList<>();
        formats.add(DATE_FORMAT_1);
        formats.add(DATE_FORMAT_2);
        Iterator<String> it = formats.iterator();
        while (it.hasNext()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(it.next(), Locale.getDefault());
            if (date != null && !date.isEmpty()) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Keeps the first three fraction digits and drops the rest, turning
                    // "10:00:00.123456" into "10:00:00.123". Without this, SimpleDateFormat would
                    // read all six digits as milliseconds and shift the time by about two minutes.
                    calendar.setTime(simpleDateFormat.parse(date.replaceFirst("(\\.\\d{3})\\d+", "$1")));
                    return calendar;
                } catch (ParseException e) {
                    LogFrameworkStarter.INSTANCE.logMessage(this.TAG, PARSE_DATE_ERROR_MESSAGE, e, null);
                }
            }
        }
        return null;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGuestMessage() {
        return this.guestMessage;
    }

    public String getHashTag() {
        return this.hashTag;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPartnerFirstName() {
        return this.partnerFirstName;
    }

    public String getPartnerLastName() {
        return this.partnerLastName;
    }

    public int getPartnerRecipientId() {
        return this.partnerRecipientId;
    }

    public int getRegistryId() {
        return this.registryId;
    }

    public String getRegistryUrl() {
        return this.registryUrl;
    }

    public long getUnassignedItemsList() {
        return this.unassignedItemsList;
    }

    public int getYourRecipientId() {
        return this.yourRecipientId;
    }

    /**
     * Sets only the two ids; every other field keeps its default and no notification is sent.
     */
    public RegistryModel(int registryId, long unassignedItemsList) {
        this.registryId = registryId;
        this.unassignedItemsList = unassignedItemsList;
    }

    public RegistryModel() {
        this(new RegistryDetails());
    }

    public RegistryModel(RegistryDetails registryDetails) {
        // A null source or an id that is not positive leaves the model empty and sends no
        // notification.
        if (registryDetails != null && registryDetails.getRegistryId() > 0) {
            this.registryId = registryDetails.getRegistryId();
            this.couplePhotoUrl = registryDetails.getCouplePhotoUrl();
            this.name = registryDetails.getName();
            this.guestMessage = registryDetails.getNoteForGuests();
            this.eventDate = parseEventDate(registryDetails.getEventDate());
            this.unassignedItemsList = registryDetails.getUnassignedItemsListId();
            this.yourName = registryDetails.getFirstRecipientFullName();
            this.firstName = registryDetails.getFirstRecipientFirstName();
            this.lastName = registryDetails.getFirstRecipientLastName();
            this.yourRecipientId = registryDetails.getFirstRecipientId();
            this.partnerName = registryDetails.getSecondRecipientFullName();
            this.partnerFirstName = registryDetails.getSecondRecipientFirstName();
            this.partnerLastName = registryDetails.getSecondRecipientLastName();
            this.partnerRecipientId = registryDetails.getSecondRecipientId();
            this.hashTag = registryDetails.getHashtag();
            // Example: "a.b/c?x" gives "b/c". With no '.' the start is 0. With no '?' the part
            // runs to the end.
            if (registryDetails.getManageUrl() != null) {
                // Keeps the part between the first '.' and the last '?'.
                String manageUrl = registryDetails.getManageUrl();
                // The first '.' must come before the last '?'; for "a?b.c" the start is past the
                // end and substring throws StringIndexOutOfBoundsException.
                int queryStart = manageUrl.lastIndexOf(63);
                this.registryUrl = manageUrl.substring(manageUrl.indexOf(46) + 1, queryStart >= 0 ? queryStart : manageUrl.length());
            }
            this.guestCount = registryDetails.getGuestCount();
            this.isPublic = registryDetails.isPublic();
            this.isPublishable = registryDetails.isPublishable();
            this.isSearchable = registryDetails.isSearchable();
            this.currentAddress = registryDetails.getCurrentAddress() != null ? new AddressItem(registryDetails.getCurrentAddress()) : null;
            this.futureAddress = registryDetails.getFutureAddress() != null ? new AddressItem(registryDetails.getFutureAddress()) : null;
            notifyChange();
        }
    }

    public RegistryModel(Registry registry) {
        // Same guard as the RegistryDetails constructor: nothing is copied and nothing is
        // notified.
        if (registry == null || registry.getRegistryId() <= 0) {
            return;
        }
        this.registryId = registry.getRegistryId();
        Image coverImage = registry.getCoverPhoto();
        Image coupleImage = registry.getCouplePhoto();
        // Unlike the RegistryDetails path, both photo ids become an empty string rather than null
        // when the image or its id is missing.
        Integer coverImageId = coverImage != null ? coverImage.id : null;
        String couplePhotoId = "";
        this.coverPhotoIreId = coverImageId != null ? coverImageId.toString() : "";
        if (coupleImage != null && coupleImage.id != null) {
            couplePhotoId = coupleImage.id.toString();
        }
        this.couplePhotoIreId = couplePhotoId;
        this.name = registry.getName();
        this.guestMessage = registry.getGuestMessage();
        this.eventDate = parseEventDate(registry.getEventDate());
        ItemList itemList = registry.getUnassignedItemList();
        if (itemList != null) {
            this.unassignedItemsList = itemList.getListId();
        }
        List<RegistryPerson> recipients = registry.getRecipients();
        RegistryPerson partner = null;
        // Recipients are taken by position: index 0 fills the owner's fields and index 1 the
        // partner's. Further entries are ignored, and a missing one leaves its fields null or
        // zero.
        RegistryPerson recipient = (recipients == null || recipients.isEmpty()) ? null : recipients.get(0);
        if (recipient != null) {
            this.yourName = recipient.getFullName();
            this.firstName = recipient.getFirstName();
            this.lastName = recipient.getLastName();
            this.yourRecipientId = recipient.getId();
        }
        if (recipients != null && recipients.size() > 1) {
            partner = recipients.get(1);
        }
        if (partner != null) {
            this.partnerName = partner.getFullName();
            this.partnerFirstName = partner.getFirstName();
            this.partnerLastName = partner.getLastName();
            this.partnerRecipientId = partner.getId();
        }
        this.hashTag = registry.getHashtag();
        this.registryUrl = registry.getRegistryUrl();
        this.guestCount = registry.getGuestCount();
        this.isPublic = registry.isPublic();
        this.isPublishable = registry.isPublishable();
        this.isSearchable = registry.isSearchable();
        Address address = registry.getCurrentAddress();
        if (address != null) {
            this.currentAddress = new AddressItem(address);
        } else {
            this.currentAddress = null;
        }
        // The future address comes wrapped in an entry, and only its inner address is passed on to
        // AddressItem.
        RegistryAddressEntry futureAddressEntry = registry.getFutureAddress();
        if (futureAddressEntry != null) {
            this.futureAddress = new AddressItem(futureAddressEntry.getAddress());
        } else {
            this.futureAddress = null;
        }
        notifyChange();
    }
}
