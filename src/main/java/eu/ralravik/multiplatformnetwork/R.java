package eu.ralravik.multiplatformnetwork;

public final class R {
    private R() {
    }
}
