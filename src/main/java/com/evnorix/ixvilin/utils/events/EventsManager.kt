/*
 * Keeps a sorted list of events plus a record of which ones have already fired, and turns playback
 * and ad callbacks into one-time notifications for the registered listeners. Each callback in
 * playbackListener and adListener passes a predicate to dispatchWhere. dispatchWhere notifies
 * every listener about each matching event not yet in triggeredEvents, then records it there. Both
 * lists are written to a Parcel and read back in the same order, events first.
 */
package com.evnorix.ixvilin.utils.events

import android.os.Parcel
import android.os.Parcelable
import player.playback.Ad
import app.playback.ObservableCollection
import app.playback.ThreadSafeCollection
import com.evnorix.ixvilin.utils.extensions.addAllNonNull
import com.evnorix.ixvilin.utils.extensions.addNonNull
import com.evnorix.ixvilin.utils.extensions.removeNonNull
import listeners.EventListener
import ixvilin.events.AdListener
import ixvilin.events.PlaybackListener

internal class EventsManager() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventsManager> = object : Parcelable.Creator<EventsManager> {
            override fun createFromParcel(source: Parcel): EventsManager = EventsManager(source)
            override fun newArray(size: Int): Array<EventsManager?> = arrayOfNulls(size)
        }
    }

    /**
     * Events already delivered; dispatchWhere skips these, so each event fires at most once until
     * it is removed from this list.
     */
    private val triggeredEvents = ArrayList<Event>()

    private val events = ArrayList<Event>()

    /**
     * The callback re-sorts events after every addition, and forgets the triggered state of any
     * removed event, so that event can fire again if added back.
     */
    private val observableEvents: Collection<Event> = ObservableCollection(events, object: ObservableCollection.Callback<Event> {
        override fun onAdded(element: Event) {
            events.sort()
        }

        override fun onRemoved(element: Event) {
            triggeredEvents.removeNonNull(element)
        }
    })

    /**
     * Backed by a HashSet, so adding an equal listener twice still gives one notification per
     * event.
     */
    private val listeners: Collection<EventListener> = ThreadSafeCollection(HashSet<EventListener>())

    // Notifies the listeners once about every matching event that has not been triggered yet.
    private fun dispatchWhere(filter: (event: Event) -> Boolean) {
        // Loops over a copy, so a listener that changes events inside onEvent does not disturb
        // this iteration.
        for (event in ArrayList(events)) {
            if (filter(event) && !triggeredEvents.contains(event)) {
                // The event is recorded before listeners run, so a dispatch started from inside a
                // listener cannot deliver it a second time.
                triggeredEvents.addNonNull(event)
                for (listener in listeners) {
                    listener.onEvent(event)
                }
            }
        }
    }

    private val playbackListener = object: PlaybackListener {

        override fun onPlaybackEvent(event: PlaybackListener.PlaybackEvent) {
            if (event == PlaybackListener.PlaybackEvent.END) {
                // End events with an offset of zero or less fire only at the real end of playback;
                // positive offsets are handled in onPositionChanged.
                dispatchWhere { it is Event.End && it.offset <= 0L }
            }
        }

        override fun onPositionChanged(position: Long, duration: Long) {
            // With position 4000, a HIGHER_OR_EQUAL mark at 3000 fires because the position has
            // reached it, and a LOWER mark at 10000 fires because the position is still before it.
            dispatchWhere { it is Event.Position && ((it.position <= position && it.mode == Event.Position.PositionMode.HIGHER_OR_EQUAL) || (it.position > position && it.mode == Event.Position.PositionMode.LOWER)) }
            // A positive offset counts back from the end: with duration 60000 and offset 5000, the
            // event fires once position reaches 55000.
            dispatchWhere { it is Event.End && it.offset > 0L && (duration - it.offset) <= position }
        }

        override fun onWatchedDurationChanged(watchedDuration: Long) {
            dispatchWhere { it is Event.WatchedDuration && it.duration <= watchedDuration }
        }
    }

    private val adListener = object: AdListener {
        override fun onAdBreakPlayed(type: Ad.AdType, breakIndex: Int) {
            // Types are compared by ordinal, so the event's type constants must be declared in the
            // same order as Ad.AdType.
            dispatchWhere { it is Event.Ad && it.type.ordinal == type.ordinal && it.event == Event.Ad.AdEvent.ENDED }
        }

        override fun onAdEvent(event: AdListener.AdEvent, ad: Ad) {
            // Only the STARTED ad event can trigger anything here; every other AdEvent value
            // dispatches nothing.
            dispatchWhere { it is Event.Ad && it.type.ordinal == ad.type.ordinal && it.event == Event.Ad.AdEvent.STARTED && event == AdListener.AdEvent.STARTED }
        }
    }

    private constructor(parcel: Parcel) : this() {
        // The read order matches writeToParcel; if either array comes back null, the !! throws.
        events.addAllNonNull(parcel.readParcelableArray(Event::class.java.classLoader)?.map { it as Event }?.toTypedArray()!!)
        triggeredEvents.addAllNonNull(parcel.readParcelableArray(Event::class.java.classLoader)?.map { it as Event }?.toTypedArray()!!)
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelableArray(events.toTypedArray(), flags)
            writeParcelableArray(triggeredEvents.toTypedArray(), flags)
        }
    }
}
