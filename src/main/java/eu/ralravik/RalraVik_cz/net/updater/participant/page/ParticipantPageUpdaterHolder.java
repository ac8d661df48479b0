package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.javalib.net.updater.Updater;

/**
 * The updater of one participant page section, with the event heap its data lives in and the
 * participant it loads, so the page can look the participant up in that heap.
 */
public interface ParticipantPageUpdaterHolder<T> {

    Updater<T> getUpdater();

    EventHeap getEventHeap();

    String getParticipantId();
}
