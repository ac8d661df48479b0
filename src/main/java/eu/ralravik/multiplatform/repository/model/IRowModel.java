/*
 * Read-only view of one row: overs, balls, runs, score and bowler-to-batsman info, mostly as
 * strings.
 */
package eu.ralravik.multiplatform.repository.model;

import java.util.List;

public interface IRowModel {
    String getOvers();

    List<Ball> getBalls();

    String getRuns();

    String getBowlerToBatsmanInfo();

    String getScore();

}
