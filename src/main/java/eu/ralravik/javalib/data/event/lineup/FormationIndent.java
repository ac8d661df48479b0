/*
 * Immutable value that pairs a formation id with a last-update time. Two instances are equal
 * exactly when both fields match, and hashCode is built from the same two fields, so it stays
 * consistent with equals.
 */
package eu.ralravik.javalib.data.event.lineup;

public final class FormationIndent {
	
	private final int id;
	private final long lastUpdate;
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof FormationIndent)) {
			return false;
		}
		FormationIndent indent = (FormationIndent) o;
		return indent.id == id && indent.lastUpdate == lastUpdate;
	}
	
	@Override
	public int hashCode() {
		return 31 * id + Long.hashCode(lastUpdate);
	}
	
	public FormationIndent(int id, long lastUpdate) {
		super();
		this.id = id;
		this.lastUpdate = lastUpdate;
	}

}
