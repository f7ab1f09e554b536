/*
 * Supplies a query that pages through the rooms under me.customer, six per request, with each
 * room's name, category, update time and preview image id.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RoomListQuery(
    private val cursor: String?
) : GraphQlRequest, Serializable {
    /**
     * Pass pageInfo.endCursor as the next cursor while hasNextPage is true; a null cursor sends no
     * after position.
     */
    override val query: String
        get() = """query me(${'$'}cursor: String) {
  me {
    customer {
      room3dConnection(first: 6, after: ${'$'}cursor) {
        edges {
          node {
            ...roomData
          }
        }
        pageInfo {
          hasNextPage
          startCursor
          endCursor
        }
      }
    }
  }
}

fragment roomData on RP3DRoomInterface  {
  roomId
  category
  name
  date {
    dateUpdatedTimestamp
  }
  previewImage {
    image {
      id
    }
  }
}
"""

    override val hash: String
        get() = "8ef341fa0f27895090ad30060739a543"
}
