/*
 * Describes one GraphQL query that fetches a category's block layout by categoryId, builds its
 * request body and parses the reply into typed data. The query object holds variables whose
 * valueMap and VariablesWriter both emit the single categoryId string. composeRequestBody writes
 * these as JSON with the operation name, and, depending on its flags, with the persisted-query
 * hash, the query text or both. Parsing hands the response to SimpleOperationResponseParser with
 * this query, whose responseFieldMapper leads through ResponseMapper into Data, CategoryExperience
 * and Block. Each type's marshaller writes the same shape back out, using its RESPONSE_FIELDS in
 * index order.
 */
package app.blockbuilder.category

import app.core.graphql.type.CustomType as CustomFieldTypes
import com.eldaza.blockbuilder.fragment.BestSellingProducts
import com.eldaza.blockbuilder.fragment.CardRow
import com.eldaza.blockbuilder.fragment.ConfidenceBar
import com.eldaza.blockbuilder.fragment.EventsCarousel
import com.eldaza.blockbuilder.fragment.FeaturedBrands
import com.eldaza.blockbuilder.fragment.GuideBlock
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.json.JsonWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * categoryId is the only state: the variables, equality, hashing and the string form all derive
 * from it.
 */
class CategoryBlocksQuery(  val categoryId: String ) : Query<CategoryBlocksQuery.Data, CategoryBlocksQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables

  init {
    this.variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order; with one key the map is just {categoryId=<value>}.
        val __result = LinkedHashMap<String, Any?>()
        __result["categoryId"] = categoryId
        return __result
      }

      override fun marshaller(): InputFieldMarshaller {
        // Marshalling goes through VariablesWriter on the enclosing query, not through this map,
        // so a new variable has to be added in both places to be reported and sent consistently.
        return VariablesWriter(this@CategoryBlocksQuery)
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The data is returned unchanged; both Data type parameters of Query are the same type here.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // JSON body: operation name, variables, the persisted-query extension and/or the query text
    val buffer = Buffer()
    // use closes the writer after the object ends; serializeNulls writes null values as JSON null
    // instead of dropping their names.
    JsonWriter.of(buffer).use { writer ->
      writer.serializeNulls = true
      writer.beginObject()
      writer.name("operationName")
      writer.value(name().name())
      writer.name("variables")
      // jsonValue embeds the marshalled variables as raw JSON, e.g. {"categoryId":"42"}, not as a
      // quoted string.
      writer.jsonValue(variables().marshal(scalarTypeAdapters))
      // Persisted-query form: extensions.persistedQuery carries version 1 and operationId under
      // sha256Hash.
      if (autoPersistQueries) {
        writer.name("extensions")
        writer.beginObject()
        writer.name("persistedQuery")
        writer.beginObject()
        writer.name("version")
        writer.value(1L)
        writer.name("sha256Hash")
        writer.value(operationId())
        writer.endObject()
        writer.endObject()
      }
      // The query text is left out only when persisted queries are on and the caller declines it:
      // (false, any) gives query only, (true, false) gives hash only, (true, true) gives both.
      if (!autoPersistQueries || withQueryDocument) {
        writer.name("query")
        writer.value(queryDocument())
      }
      writer.endObject()
    }
    // Reading drains the buffer into an immutable ByteString.
    return buffer.readByteString()
  }

  /**
   * Defaults to a plain request with no persisted-query extension and with the query text
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so that every parse overload ends in
   * SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Returns a new ResponseMapper on each call; it reads the top-level object into Data.
    return ResponseMapper()
  }

  override fun toString(): String {
    return "GetCategoryBlockBuilderQuery(categoryId=$categoryId)"
  }

  /**
   * Identity rests on categoryId alone, matching hashCode.
   */
  override fun equals(`object`: Any?): Boolean {
    if (`object` is CategoryBlocksQuery) {
      return categoryId == `object`.categoryId
    }
    return false
  }

  override fun hashCode(): Int {
    return categoryId.hashCode()
  }

  /**
   * One entry of the blocks list: its __typename plus whichever fragment the server resolved for
   * that type.
   */
  class Block(
    val __typename: String,
    val fragments: Fragments){

      /**
       * Writes __typename, then every non-null fragment in a fixed order; if no fragment matched,
       * only __typename is written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        listOfNotNull(fragments.featuredBrands, fragments.eventsCarousel, fragments.guideBlock, fragments.cardRow,
          fragments.confidenceBar, fragments.bestSellingProducts).forEach { writer.writeFragment(it.marshaller()) }
      }

      // One inline fragment per block type; only the matching one is set
      class Fragments(
        val featuredBrands: FeaturedBrands?,
        val eventsCarousel: EventsCarousel?,
        val guideBlock: GuideBlock?,
        val cardRow: CardRow?,
        val confidenceBar: ConfidenceBar?,
        val bestSellingProducts: BestSellingProducts?)
    {
      override fun toString(): String
      {
        return ("Fragments(featuredBrands=" + this.featuredBrands + ", eventsCarousel=" + this.eventsCarousel + ", guideBlock=" + this.guideBlock + ", cardRow=" + this.cardRow + ", confidenceBar=" + this.confidenceBar + ", bestSellingProducts=" + this.bestSellingProducts + ')')
      }

      /**
       * Null fragments hash as 0 through Kotlin's nullable hashCode, so the position still
       * matters: with only cardRow set, the result is cardRow.hashCode() * 31 * 31.
       */
      override fun hashCode(): Int
      {
        var result: Int = this.featuredBrands.hashCode()
        result = result * 31 + this.eventsCarousel.hashCode()
        result = result * 31 + this.guideBlock.hashCode()
        result = result * 31 + this.cardRow.hashCode()
        result = result * 31 + this.confidenceBar.hashCode()
        result = result * 31 + this.bestSellingProducts.hashCode()
        return result
      }

      /**
       * Identical references return true at once; otherwise every fragment must match with ==, so
       * a null fragment equals only null.
       */
      override fun equals(other: Any?): Boolean
      {
        if (this !== other)
        {
          if (other !is CategoryBlocksQuery.Block.Fragments)
          {
            return false
          }
          if (this.featuredBrands != other.featuredBrands)
          {
            return false
          }
          if (this.eventsCarousel != other.eventsCarousel)
          {
            return false
          }
          if (this.guideBlock != other.guideBlock)
          {
            return false
          }
          if (this.cardRow != other.cardRow)
          {
            return false
          }
          if (this.confidenceBar != other.confidenceBar)
          {
            return false
          }
          if (this.bestSellingProducts != other.bestSellingProducts)
          {
            return false
          }
        }
        return true
      }

      companion object
      {
        // Each entry gates a fragment on a server type name through a type condition; the index
        // order follows the Fragments parameters.
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlockBuilderFeaturedBrands")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlockBuilderEventsCarousel")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlockBuilderGuide")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlockBuilderCardRow")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlockBuilderConfidenceBar")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BlockBuilderBestSellingProducts")))))

      }
    }



    override fun toString(): String
    {
      return "Block(__typename=" + this.__typename + ", fragments=" + this.fragments + ')'
    }

    override fun hashCode(): Int
    {
      var result: Int = this.__typename.hashCode()
      result = result * 31 + this.fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean
    {
      if (this !== other)
      {
        if (other !is CategoryBlocksQuery.Block)
        {
          return false
        }
        if (this.__typename != other.__typename)
        {
          return false
        }
        if (this.fragments != other.fragments)
        {
          return false
        }
      }
      return true
    }

    companion object
    {

      // Both entries are named __typename, and the marshaller uses only index 0.
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

    }
  }

  /**
   * The single object returned for the category, holding its id, the ordered blocks and
   * __typename.
   */
  class CategoryExperience(
    val id: String,
    val blocks: List<Block>,
    val __typename: String) {
      /**
       * Writes in RESPONSE_FIELDS order: id through the custom-type path because index 0 is an ID
       * custom field, then each block as its own object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
        writer.writeList(RESPONSE_FIELDS[1], blocks) { items, listWriter ->
          items?.forEach { listWriter.writeObject(it.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[2], __typename)
      }

      override fun toString(): String
      {
        return ("BlockBuilderCategoryExperience(id=" + this.id + ", blocks=" + this.blocks + ", __typename=" + this.__typename + ')')
      }

      override fun hashCode(): Int
      {
        var result: Int = this.id.hashCode()
        result = result * 31 + this.blocks.hashCode()
        result = result * 31 + this.__typename.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean
      {
        if (this !== other)
        {
          if (other !is CategoryBlocksQuery.CategoryExperience)
          {
            return false
          }
          if (this.id != other.id)
          {
            return false
          }
          if (this.blocks != other.blocks)
          {
            return false
          }
          if (this.__typename != other.__typename)
          {
            return false
          }
        }
        return true
      }

      companion object
      {
        // All three fields are marked non-optional (false), in line with the non-null constructor
        // types.
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forCustomType("id", "id", null, false, CustomFieldTypes.ID, null),
          ResponseField.forList("blocks", "blocks", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
      }
    }

  /**
   * Root of the response; blockBuilderCategoryExperience is null when the server returns none,
   * because the field is declared optional.
   */
  class Data(val blockBuilderCategoryExperience: CategoryExperience?) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], blockBuilderCategoryExperience?.marshaller())
    }

    override fun toString(): String {
      return "Data(blockBuilderCategoryExperience=$blockBuilderCategoryExperience)"
    }

    override fun equals(`object`: Any?): Boolean {
      if (`object` is Data) {
        return blockBuilderCategoryExperience == `object`.blockBuilderCategoryExperience
      }
      return false
    }

    override fun hashCode(): Int {
      // Absent data hashes to 0, consistent with equals treating two nulls as equal.
      return if (blockBuilderCategoryExperience == null) 0 else blockBuilderCategoryExperience.hashCode()
    }

    companion object {
      /**
       * The argument map binds the field's categoryId argument to the query variable of the same
       * name; true marks the field optional.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "blockBuilderCategoryExperience",
          "blockBuilderCategoryExperience",
          mapOf(
            "categoryId" to mapOf(
              "kind" to "Variable",
              "variableName" to "categoryId"
            )
          ),
          true,
          emptyList()
        )
      )
    }
  }

  /**
   * Writes the one input field; categoryId is non-null, so a string is always written.
   */
  class VariablesWriter(val query: CategoryBlocksQuery) :
    InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("categoryId", query.categoryId)
    }
  }

  /**
   * Constants shared by every instance: the persisted-query id, the compacted query text (e.g.
   * "{\n    id" becomes "{ id") and the operation name.
   */
  companion object {
    /**
     * Sent as sha256Hash; with persisted queries on and the query text omitted, it is the
     * request's only reference to the query.
     */
    const val OPERATION_ID = "0ca526df96db354e9a3a540e7f14b150cf4d4da12f991bd674636ee2edc9275c"
    // Whitespace runs are collapsed to single spaces
    private val QUERY_DOCUMENT =
      Pattern.compile("\\s *").matcher("query GetCategoryBlockBuilder(\$categoryId: String!) {\n" + "  blockBuilderCategoryExperience(categoryId: \$categoryId) {\n" + "    id\n" + "    blocks {\n" + "      __typename\n" + "      ... FeaturedBrands\n" + "      ... EventsCarousel\n" + "      ... GuideBlock\n" + "      ... CardRow\n" + "      ... ConfidenceBar\n" + "      ... BestSellingProducts\n" + "    }\n" + "    __typename\n" + "  }\n" + "}\n" + "fragment FeaturedBrands on BlockBuilderFeaturedBrands {\n" + "  id\n" + "  title\n" + "  brands {\n" + "    __typename\n" + "    id\n" + "    manufacturerId\n" + "    name\n" + "    url\n" + "    image {\n" + "      __typename\n" + "      ireId\n" + "      alt\n" + "    }\n" + "  }\n" + "  __typename\n" + "}\n" + "fragment EventsCarousel on BlockBuilderEventsCarousel {\n" + "  id\n" + "  title\n" + "  __typename\n" + "}\n" + "fragment GuideBlock on BlockBuilderGuide {\n" + "  id\n" + "  title\n" + "  backgroundImage {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  heading\n" + "  text\n" + "  link\n" + "  __typename\n" + "}\n" + "fragment CardRow on BlockBuilderCardRow {\n" + "  id\n" + "  title\n" + "  cards {\n" + "    __typename\n" + "    id\n" + "    title\n" + "    description\n" + "    image {\n" + "      __typename\n" + "      ...ImageFragment\n" + "    }\n" + "  }\n" + "  __typename\n" + "}\n" + "fragment ConfidenceBar on BlockBuilderConfidenceBar {\n" + "  id\n" + "  title\n" + "  __typename\n" + "}\n" + "fragment BestSellingProducts on BlockBuilderBestSellingProducts {\n" + "  id\n" + "  title\n" + "  __typename\n" + "}\n" + "fragment ImageFragment on BlockBuilderImage {\n" + "  __typename\n" + "  alt\n" + "  ireId\n" + "}").replaceAll(" ")
    /**
     * Returned by name() and written as operationName in the request body.
     */
    private val OPERATION_NAME = object : OperationName {
      override fun name(): String {
        return "GetCategoryBlockBuilder"
      }
    }
  }
}

/**
 * Reads the one root field described by Data.RESPONSE_FIELDS[0] through GroupMapper and wraps the
 * result, which may be null, in Data.
 */
class ResponseMapper : ResponseFieldMapper<CategoryBlocksQuery.Data>
{
  override fun map(responseReader: ResponseReader): CategoryBlocksQuery.Data
  {
    val blockBuilderCategoryExperience = responseReader.readObject(CategoryBlocksQuery.Data.RESPONSE_FIELDS[0], GroupMapper)
    return CategoryBlocksQuery.Data(blockBuilderCategoryExperience)
  }
}
