package eu.ralravik.multiplatform.scoreFormatter.cricket.result;

import eu.ralravik.multiplatform.scoreFormatter.cricket.model.TeamScore;

/**
 * Defines how should look score.
 */
public interface ScoreFormatter {

    /**
     * Get formatted data in form of score holder.
     *
     * @param teamScore score to format
     * @return cricket score holder
     */
    ScoreHolder getFormatted(TeamScore teamScore);
}
