/*
 * Holds two fixed day bounds and checks a day against them.
 */
package eu.ralravik.javalib.data.mygames;

/**
 * Days from validDaysBottom to validDaysTop, both included, are valid.
 */
public class MyGameValidatorImpl implements MyGamesValidator {

    private final int validDaysTop;
    private final int validDaysBottom;

    /**
     * The top bound comes before the bottom one here; if bottom exceeds top, no day is valid.
     */
    public MyGameValidatorImpl(int validDaysTop, int validDaysBottom) {
        this.validDaysTop = validDaysTop;
        this.validDaysBottom = validDaysBottom;
    }

    @Override
    public boolean isValid(int day) {
        return day >= validDaysBottom && day <= validDaysTop;
    }
}
