package eu.ralravik.multiplatform.eventlist;

public final class R {
    private R() {
    }
}
