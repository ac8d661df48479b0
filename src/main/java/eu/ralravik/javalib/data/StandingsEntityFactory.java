/*
 * Supplies a StandingsEntityWrapper, returned raw without its type argument.
 */
package eu.ralravik.javalib.data;

public interface StandingsEntityFactory {

    StandingsEntityWrapper make();
}
