/*
 * Standings interface that declares no methods of its own.
 */
package eu.ralravik.multiplatform.repository.model.standings;

public interface StandingsModel {
}
