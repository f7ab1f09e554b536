/*
 * A Gson-serialized recipient with first and last name fields and a numeric id.
 */
package registry.recipient.model;

import com.google.gson.annotations.SerializedName;

public class Recipient {
    @SerializedName("first_name")
    public final String firstName;

    @SerializedName("last_name")
    public final String lastName;

    @SerializedName("recipient_id")
    public final int recipientId;

    /**
     * Sets recipientId to 0. Gson still writes it as recipient_id 0, because it omits only null
     * values and an int field is never null.
     */
    public Recipient(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.recipientId = 0;
    }

    public Recipient(String firstName, String lastName, int recipientId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.recipientId = recipientId;
    }
}
