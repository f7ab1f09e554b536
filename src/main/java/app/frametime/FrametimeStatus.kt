package app.frametime

/**
 * How the window's recent frame times stand, declared by no file: [StatusColorRunnable] colours the stoplight by
 * its ordinal, green, yellow and red in that order (the constants' names are a reading of those colours).
 */
enum class FrametimeStatus {
    GREEN,
    YELLOW,
    RED
}
