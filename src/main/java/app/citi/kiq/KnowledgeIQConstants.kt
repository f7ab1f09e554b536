package app.citi.kiq

/**
 * The knowledge check screen's module: holds only an empty companion, which its providers name.
 */
abstract class KnowledgeIQConstants {
    companion object
}
