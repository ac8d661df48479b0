/*
 * Accepts survey shown, closed and point-answer events, each keyed by a string, and keeps the
 * Handler its creator supplies; SurveyComponents passes one bound to the main looper.
 */
package app.survey;

import android.os.Handler;

import com.survicate.surveys.entities.SurveyAnswer;
import com.survicate.surveys.entities.SurveyPoint;

import java.util.List;

public class SurveyEventDispatcher {
    private final Handler handler;

    public SurveyEventDispatcher(final Handler handler) {
        this.handler = handler;
    }

    public void dispatchSurveyShown(final String s) {
    }

    public void dispatchSurveyClosed(final String s) {
    }

    public void dispatchPointAnswers(final String s, final SurveyPoint surveyPoint, final List<SurveyAnswer> list) {
    }
}
