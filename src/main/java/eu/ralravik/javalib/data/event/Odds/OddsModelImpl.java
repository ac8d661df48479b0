/*
 * Mutable odds model whose arrays of values, availability flags and changes are read in parallel,
 * at the position the current Type gives an outcome. Setters fill it, the query methods read it
 * with neutral defaults, and recycle resets it so one instance can be reused.
 */
package eu.ralravik.javalib.data.event.Odds;

public class OddsModelImpl implements OddsModel {

    Type type;
    double[] values;
    Outcome winner;
    boolean[] availables;
    boolean showOdds = false;
    boolean showWinner = true;
    Change[] changes;

    @Override
    public Change change(Outcome winner) {
        // Without a type no outcome index can be found, so the neutral NO is returned.
        if (type == null) {
            return Change.NO;
        }
        int index = type.outcomeIndex(winner);
        // An outcomeIndex of -1, a missing array or an index past the array end all fall back to
        // NO. For example, with a two-entry changes array, index 2 gives NO.
        if (changes == null || index == -1 || index >= changes.length) {
            return Change.NO;
        }
        return changes[index];
    }

    @Override
    public boolean isAvailable(Outcome winner) {
        if(type == null) {
            return false;
        }
        final int index = type.outcomeIndex(winner);
        if (availables == null || index == -1 || index >= availables.length) {
            return false;
        }
        return availables[index];
    }

    /**
     * Restores every field to its initial value, including showWinner true and showOdds false, so
     * a recycled instance answers exactly like a fresh one.
     */
    public void recycle() {
        this.type = null;
        this.values = null;
        this.availables = null;
        this.changes = null;
        this.winner = null;
        showWinner = true;
        showOdds = false;
    }

    @Override
    public double value(Outcome winner) {
        if(type == null) {
            return 0;
        }
        final int index = type.outcomeIndex(winner);
        if (values == null || index == -1 || index >= values.length) {
            return 0;
        }
        return values[index];
    }

    public void setAvailables(boolean[] availables) {
        this.availables = availables;
    }

    public void setChanges(Change[] changes) {
        this.changes = changes;
    }

    public void setShowOdds(boolean showOdds) {
        this.showOdds = showOdds;
    }

    public void setShowWinnerOdd(boolean showWinner) {
        this.showWinner = showWinner;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setValues(double[] values) {
        this.values = values;
    }

    public void setWinner(Outcome winner) {
        this.winner = winner;
    }

    @Override
    public boolean showOdds() {
        return showOdds;
    }

    @Override
    public boolean showWinnerOdd() {
        return showWinner;
    }

    @Override
    public Type type() {
        return type;
    }

    @Override
    public Outcome winner() {
        return winner;
    }


}
