// Part of the shop server's stand-in (see ShopServer): a product's questions and answers as the FAQ screen and the
// question form reach them — the answered questions of a product, a page at a time (FaqQueryRequest's first/after,
// the cursor being the count of answers already read), the helpful votes on an answer, which change the count that
// later pages read, and a new question about a product, kept unanswered. Questions are shop-data.json's `questions`.
package shopserver

internal object QuestionsEndpoints : Endpoints {

    /** The FAQ screen's persisted query (app.faq.query.FaqQueryRequest). */
    const val FAQ_QUERY = "17b3779d917e99c2c19058e8f83930c7"

    override fun register(routes: Routes) {
        routes.graphql(FAQ_QUERY) { request ->
            val variables = request.variables
            val product = ShopServer.state.product(variables.get("sku")?.asString)
            val first = variables.get("first")?.asInt ?: 10
            val after = variables.get("after")?.asString?.toIntOrNull() ?: 0
            ShopResponse.graphql(mapOf("product" to product?.let {
                val answered = answered(it.sku)
                val page = answered.drop(after).take(first)
                mapOf("faqs" to mapOf("faq_connection" to mapOf(
                    "faq_group" to page.map { question -> mapOf("faq" to faq(question)) },
                    "faq_pageInfo" to mapOf("endCursor" to (after + page.size).toString(),
                        "hasNextPage" to (after + page.size < answered.size)))))
            }))
        }
        routes.get("/v/product/faq_vote_helpful") { request -> vote(request, +1) }
        routes.get("/v/product/faq_vote_unhelpful") { request -> vote(request, -1) }
        routes.get("/v/account/help/submit_question") { request ->
            val state = ShopServer.state
            val product = state.product(request.param("sku"))
            val name = request.param("customer_name").orEmpty().trim()
            val email = request.param("customer_email_address").orEmpty().trim()
            val message = request.param("message").orEmpty().trim()
            when {
                product == null -> ShopResponse.error(404, "no such product")
                name.isEmpty() || message.isEmpty() -> ShopResponse.error(400, "a name and a question are needed")
                !ShopState.isEmail(email) -> ShopResponse.error(400, "not an email address")
                else -> {
                    val question = ProductQuestion().also {
                        it.questionId = (state.questions.maxOfOrNull { q -> q.questionId } ?: 0) + 1
                        it.sku = product.sku
                        it.question = message
                        it.askerName = name
                        it.askerEmail = email
                    }
                    state.questions.add(question)
                    ShopResponse.wf(mapOf("question_id" to question.questionId))
                }
            }
        }
    }

    /** A product's answered questions, in the order they were asked. */
    fun answered(sku: String): List<ProductQuestion> =
        ShopServer.state.questions.filter { it.sku.equals(sku, ignoreCase = true) && it.answer.isNotEmpty() }

    private fun faq(question: ProductQuestion): Map<String, Any> = mapOf(
        "question" to mapOf("id" to question.questionId, "text" to question.question),
        "submitterNickname" to question.askerName,
        "answer" to mapOf("id" to question.answerId, "text" to question.answer,
            "date" to "${question.answerDate} 12:00:00.000000 +0000"),
        "responderNickname" to question.responderName,
        "store" to mapOf("name" to question.store),
        "helpfulVotesCount" to question.helpful)

    private fun vote(request: ShopRequest, change: Int): ShopResponse {
        val question = ShopServer.state.questions.firstOrNull {
            it.answer.isNotEmpty() && it.answerId.toString() == request.param("answer_id")
        } ?: return ShopResponse.error(404, "no such answer")
        question.helpful = maxOf(0, question.helpful + change)
        return ShopResponse.wf(mapOf("helpful_votes" to question.helpful))
    }
}
