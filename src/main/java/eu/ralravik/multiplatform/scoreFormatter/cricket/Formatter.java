package eu.ralravik.multiplatform.scoreFormatter.cricket;

import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.ResultData;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

/**
 * Interface which defines how formatter should behave.
 *
 * @param <T> type of data sent to formatter
 */
public interface Formatter<T> {

    /**
     * Method which transforms data to cricket score for detail.
     *
     * @param data data input data
     * @param resultData resultData
     * @return cricket score for detail
     */
    CricketScore forDetail(T data, ResultData resultData);

    /**
     * Method which transforms data to event list score.
     *
     * @param data data input data
     * @param resultData resultData
     * @return cricket score for event list
     */
    EventScore forEventList(T data, ResultData resultData);


    /**
     * Gets actual inning.
     *
     * @param data data input data
     * @param resultData resultData
     * @return actual inning
     */
    InningPart getActualInning(T data, ResultData resultData);
}
