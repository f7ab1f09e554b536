package app.obvoza

abstract class ObvoZaHolder {

    /**
     * The empty companion lets extension functions be declared on ObvoZaHolder itself.
     */
    companion object
}
