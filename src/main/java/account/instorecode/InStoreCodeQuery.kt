/*
 * GraphQL request that reads inStoreCode under me.customer. Each read of query rebuilds the same
 * newline-separated document text, and hash returns a fixed value. Serializable lets instances go
 * through Java serialization.
 */
package account.instorecode

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class InStoreCodeQuery : GraphQlRequest, Serializable {

    override val query: String get() {
        return "query InStoreCodeQuery {\n" +
                "    me {\n" +
                "        customer {\n" +
                "            inStoreCode\n" +
                "        }\n" +
                "    }\n" +
                "}"
    }

    override val hash: String get() {
        return "d6bb1cd236f014bf81037bcac5c44839"
    }

}
