/*
 * Carries one registry recipient decoded by Gson and combines the recipient's first and last name
 * into one display string for callers such as RegistryDetails.
 */
package d.a.registry.items.model;

import com.google.gson.annotations.SerializedName;

public class Recipient {
    @SerializedName(alternate = "recipientId", value = "recipient_id")
    private int recipientId;

    @SerializedName(alternate = "firstName", value = "first_name")
    private String firstName;

    @SerializedName(alternate = "lastName", value = "last_name")
    private String lastName;

    @SerializedName(alternate = "emailAddress", value = "email_address")
    private String emailAddress;

    /**
     * Has no serialized-name annotation, so Gson maps it from the key "type"; no getter in this
     * class reads it.
     */
    private int type;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getRecipientId() {
        return recipientId;
    }

    /**
     * Adds the space only when both names are present: "Ana" and "Ruiz" give "Ana Ruiz", only
     * "Ruiz" gives "Ruiz", and two nulls give "".
     */
    public String getFullName(){
        StringBuilder sb = new StringBuilder();
        if (firstName != null) {
            sb.append(firstName);
        }
        if (lastName != null) {
            if (sb.length() > 0){
                sb.append(' ');
            }
            sb.append(lastName);
        }
        return sb.toString();
    }
}
