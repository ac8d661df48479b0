package eu.ralravik.multiplatform.scoreFormatter.cricket.result.resolver;

import eu.ralravik.multiplatform.scoreFormatter.cricket.result.ScoreFormatter;

/**
 * Interface for resolving formatter of finished and playing inning.
 */
public interface FormatterResolver {

    /**
     * Resolves correct score formatter for finished inning.
     *
     * @return score formatter for finished inning
     */
    ScoreFormatter forFinishedInning();

    /**
     * Resolves correct score formatter for playing inning.
     *
     * @return score formatter for playing inning
     */
    ScoreFormatter forPlayingInning();

}
