/*
 * Copies each field of a wicket model into the matching setter of the platform row view, flag id
 * first, with no checks or conversions.
 */
package eu.ralravik.sharedlib.event.detail.fow.view;

import eu.ralravik.sharedlib.event.detail.fow.WicketModel;

public class WicketRowFiller {

    public void fill(WicketModel model, WicketRowView view) {
        view.fillFlag(model.getCountryId());
        view.fillBatsmanName(model.getBatsmanName());
        view.fillOversAndBalls(model.getOversAndBalls());
        view.fillRunsAndWickets(model.getRunsAndWickets());
        view.fillStatus(model.getStatus());
    }
}
