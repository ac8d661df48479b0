package eu.ralravik.sharedlib.event.detail.ballByBall;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Kind of a cricket ball, with the colour code the platform draws its ball background from.
 */
public enum BallType implements IdentAble<String> {
    WICKET("wicket", 14417920),
    SIX("six", 3977956),
    FOUR("four", 2320030),
    OTHERS("others", 0);

    private static final ParsedKeyByIdent<String, BallType> keysByIdent = new ParsedKeyByIdent<>(values(), OTHERS);

    private final String ident;
    private final int colorCode;

    BallType(String ident, int colorCode) {
        this.ident = ident;
        this.colorCode = colorCode;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public int getColorCode() {
        return colorCode;
    }

    /**
     * Unknown idents give OTHERS.
     */
    public static BallType getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
