package eu.ralravik.multiplatform.database;

public final class R {

  private R() {
  }
}
