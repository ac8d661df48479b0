/*
 * Gathers settings for a MultiUpdaterImpl through chained setters and hands them to its
 * constructor in build. The feeds, the factory and the resolver stay null unless set, and build
 * checks nothing, so whatever MultiUpdaterImpl does with nulls applies. Retaining updater
 * instances defaults to true.
 */
package eu.ralravik.javalib.net.updater

public class MultiUpdaterImplBuilder {

    private var feedTypeResolver: FeedTypeResolver? = null
    private var feeds: Collection<FeedType>? = null
    private var updaterFactory: UpdaterFactory? = null
    private var retainUpdaterInstances: Boolean = true

    /**
     * Can be called more than once, and each call builds a new MultiUpdaterImpl from the current
     * values.
     */
    public fun build(): MultiUpdaterImpl {
        return MultiUpdaterImpl(feeds, updaterFactory, feedTypeResolver, retainUpdaterInstances)
    }

    public fun setFeedTypeResolver(feedTypeResolver: FeedTypeResolver): MultiUpdaterImplBuilder {
        this.feedTypeResolver = feedTypeResolver
        return this
    }

    public fun setFeeds(feeds: Collection<FeedType>): MultiUpdaterImplBuilder {
        this.feeds = feeds
        return this
    }

    public fun setRetainUpdaterInstances(retainUpdaterInstances: Boolean): MultiUpdaterImplBuilder {
        this.retainUpdaterInstances = retainUpdaterInstances
        return this
    }

    public fun setUpdaterFactory(updaterFactory: UpdaterFactory): MultiUpdaterImplBuilder {
        this.updaterFactory = updaterFactory
        return this
    }
}
