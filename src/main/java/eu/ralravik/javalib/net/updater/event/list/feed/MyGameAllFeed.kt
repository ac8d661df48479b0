package eu.ralravik.javalib.net.updater.event.list.feed

/**
 * The feed of all saved "my games" events together; only itself can load it.
 */
public object MyGameAllFeed : Feed {
    override fun canBeLoadedByFeed(otherFeed: Feed?): Boolean = otherFeed === this

    override fun toString(): String = "MyGameAllFeed"
}
