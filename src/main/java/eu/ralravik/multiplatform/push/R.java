package eu.ralravik.multiplatform.push;

public final class R {
    private R() {
    }
}
