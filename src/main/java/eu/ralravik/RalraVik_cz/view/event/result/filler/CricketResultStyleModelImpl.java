package eu.ralravik.RalraVik_cz.view.event.result.filler;

/**
 * Reused by its filler: each fill overwrites the score and colour.
 */
public class CricketResultStyleModelImpl implements CricketResultStyleModel {

    private CharSequence score;
    private int color;

    @Override
    public CharSequence getScore() {
        return score;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setScore(CharSequence score) {
        this.score = score;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
