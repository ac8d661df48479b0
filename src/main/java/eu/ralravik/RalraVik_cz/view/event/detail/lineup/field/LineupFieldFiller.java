/*
 * Lays out a formation over a field image by sizing the image and two side containers, then
 * placing one view per player with absolute margins. fillHolder works out the field's pixel size
 * and gives the home wrapper the top half and the away wrapper the bottom half. fillSide then asks
 * a PlayerGrid built for that half for the y of each line and the x of each player. Player views
 * are requested from the manager with no view to reuse.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.lineup.Formation;
import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerGrid;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerGridBuilder;

import java.util.List;

/**
 * Draws a formation on the field: the field image spans the row's width at its own aspect ratio,
 * the home side fills its top half line by line and the away side its bottom half in reverse
 * order, each player placed by the player grid and drawn by the player manager. A line that would
 * leave the field is logged and skipped.
 */
public class LineupFieldFiller implements ViewHolderFiller<LineupFieldHolder, LineupFieldModel> {

    private static final String TAG = "LineupFieldFiller";

    private final ConvertViewManager<Player> playerConvertViewManager;
    private final PlayerGridBuilder playerGridBuilder;

    public LineupFieldFiller(ConvertViewManager<Player> playerConvertViewManager, PlayerGridBuilder playerGridBuilder) {
        this.playerConvertViewManager = playerConvertViewManager;
        this.playerGridBuilder = playerGridBuilder;
    }

    @Override
    public void fillHolder(Context context, LineupFieldHolder holder, LineupFieldModel model) {
        holder.fieldImage.setImageResource(model.getFieldImage());

        // Before the first layout, the container width is 0, so the screen width is used instead;
        // on a 1080 px wide screen the field is 1080 px wide.
        int fieldWidth = holder.lineupFieldContainer.getWidth();
        if (fieldWidth <= 0) {
            fieldWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        Drawable field = holder.fieldImage.getDrawable();
        // Height keeps the drawable's aspect ratio: a 400x600 image at 1080 px width gives
        // 1080*600/400 = 1620 px. With no drawable or no intrinsic width, the field is square,
        // which also avoids dividing by zero.
        int fieldHeight = field != null && field.getIntrinsicWidth() > 0
                ? fieldWidth * field.getIntrinsicHeight() / field.getIntrinsicWidth()
                : fieldWidth;
        // FIT_XY makes the image fill exactly the box computed above.
        holder.fieldImage.setScaleType(ImageView.ScaleType.FIT_XY);
        setSize(holder.fieldImage, fieldWidth, fieldHeight, 0);

        // Each side gets half: at 1620 px, the home wrapper spans 0 to 810 and the away wrapper
        // sits at a top margin of 810. Integer division drops an odd pixel.
        int halfHeight = fieldHeight / 2;
        Formation formation = model.getFormation();
        fillSide(context, holder.getFieldWrapperHome(), formation.getLines(Team.HOME), fieldWidth, halfHeight, 0, false);
        fillSide(context, holder.getFieldWrapperAway(), formation.getLines(Team.AWAY), fieldWidth, halfHeight, halfHeight, true);
    }

    /**
     * fieldHeight here is the side's half, not the whole field, so the grid spaces the lines
     * within that half.
     */
    private void fillSide(Context context, ViewGroup wrapper, List<FormationLine> lines, int fieldWidth,
                          int fieldHeight, int topMargin, boolean reversed) {
        // Clearing first keeps a refill from stacking players on the previous formation.
        wrapper.removeAllViews();
        setSize(wrapper, fieldWidth, fieldHeight, topMargin);

        int playerWidth = context.getResources().getDimensionPixelOffset(R.dimen.lineup_player_view_width);
        int playerWidthSingle = context.getResources().getDimensionPixelOffset(R.dimen.lineup_player_view_width_single);
        int playerHeight = context.getResources().getDimensionPixelOffset(R.dimen.lineup_player_view_height);

        // The builder is shared by both sides; these setters overwrite the home side's values
        // before the away grid is built.
        PlayerGrid grid = playerGridBuilder
                .setPlayerWidth(playerWidth)
                .setPlayerWidthSingle(playerWidthSingle)
                .setPlayerHeight(playerHeight)
                .setFieldWidth(fieldWidth)
                .setFieldHeight(fieldHeight)
                .setLinesCount(lines.size())
                .setReversePlayerOrder(reversed)
                .build();

        for (FormationLine line : lines) {
            List<Player> players = line.getPlayers();
            try {
                // getNextY is called once per line with its player count, then getNextX once per
                // player, in that order. If the grid throws, the rest of the line is skipped,
                // players of that line already added stay, and later lines are still tried.
                int y = grid.getNextY(players.size());
                // A line of 1 or 2 players uses the single width; a line of 4 uses the normal
                // width.
                int width = players.size() > 2 ? playerWidth : playerWidthSingle;
                for (Player player : players) {
                    int x = grid.getNextX();
                    View playerView = playerConvertViewManager.getView(context, wrapper, null, player);
                    // The grid's x and y become the left and top margins inside the wrapper.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, playerHeight);
                    lp.leftMargin = x;
                    lp.topMargin = y;
                    wrapper.addView(playerView, lp);
                }
            } catch (PlayerGrid.PlayerOutOfFieldException e) {
                Log.e(TAG, "Player outside the field: " + e.getMessage());
            }
        }
    }

    /**
     * The view must already have layout params, and only margin-aware params take the top margin.
     */
    private static void setSize(View view, int width, int height, int topMargin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = topMargin;
        }
        view.setLayoutParams(lp);
    }
}
