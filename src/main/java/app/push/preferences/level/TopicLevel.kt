package app.push.preferences.level

// Top-level, since an enum entry's arguments can't read its own companion, which is not yet made.
const val TOPIC_LEVEL_OFF = 0
const val TOPIC_LEVEL_ON = 3

/**
 * Off maps to 0 and on to 3; no other level is named here.
 */
enum class TopicLevel(var level: Int) {
	LEVEL_OFF(TOPIC_LEVEL_OFF),
	LEVEL_ON(TOPIC_LEVEL_ON);
}
