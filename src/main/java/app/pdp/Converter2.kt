package app.pdp

interface Converter2<I, O> {

    /**
     * The declaration exposes the possible NullPointerException to Java callers as a checked
     * exception.
     */
    @Throws(NullPointerException::class)
    fun mapList(list: kotlin.collections.List<I>): kotlin.collections.List<O> = list.map { map(it) }

    @Throws(NullPointerException::class)
    fun map(model: I): O
}
