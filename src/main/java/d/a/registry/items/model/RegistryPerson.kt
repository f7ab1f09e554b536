/*
 * Gson model of a person with an id and first and last names. The names default to "" and the full
 * name is built from them on each read.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName

class RegistryPerson {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("firstName")
    var firstName: String = ""
        private set

    @SerializedName("lastName")
    var lastName: String = ""
        private set

    /**
     * The space is added only when firstName is non-empty. For example, "" and "B" give "B", while
     * "A" and "" give "A " with a trailing space.
     */
    val fullName: String
        get() {
            val sb = StringBuilder()
            sb.append(firstName)
            if (sb.isNotEmpty()) {
                sb.append(' ')
            }
            sb.append(lastName)
            return sb.toString()
        }
}
