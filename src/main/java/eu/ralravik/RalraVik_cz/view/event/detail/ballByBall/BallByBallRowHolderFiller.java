package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.view.BallByBallRowFiller;

/**
 * Fills one over row: the shared row filler writes the model through a BallByBallRowViewImpl that
 * holds the row's holder only while it fills.
 */
public class BallByBallRowHolderFiller implements ViewHolderFiller<BallByBallRowViewHolder, BallByBallModel> {

    private final BallByBallRowFiller rowFiller = new BallByBallRowFiller();
    private final BallByBallRowViewImpl rowView = new BallByBallRowViewImpl();

    @Override
    public void fillHolder(Context context, BallByBallRowViewHolder holder, BallByBallModel model) {
        rowView.setViewHolder(holder);
        rowFiller.fill(model, rowView);
        rowView.recycle();
    }
}
