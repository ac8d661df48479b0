/*
 * Exercises the results store. Edits are staged per participant through an editor and become
 * visible only on commit, and a listener passed to commit hears each value that changed.
 */
package eu.ralravik.sharedlib.data.statsResults;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class StatsResultsManagerImplTest {

    @Test
    public void committedValuesAreStoredPerParticipantAndChangesReported() {
        StatsResultsManager results = new StatsResultsManagerImpl();
        List<String> changes = new ArrayList<>();
        OnChangeListener listener = (participant, position, oldValue, newValue) ->
                changes.add(participant + ":" + position + ":" + oldValue + ">" + newValue);

        results.edit("home").setValue(62, "1").setValue(60, "0").commit(listener);
        results.edit("away").setValue(62, "3").commit();
        ResultsEditor pending = results.edit("home").setValue(62, "2").setValue(60, "0");
        // Before commit the staged 2 is not visible; the earlier committed 1 still is.
        assertEquals("1", results.getValue("home", 62));
        pending.commit(listener);

        assertEquals("2", results.getValue("home", 62));
        assertEquals("3", results.getValue("away", 62));
        assertNull(results.getValue("home", 65));
        // Unknown participants and unset positions both read as null.
        assertNull(results.getValue("nobody", 62));
        // the unchanged 60 is not reported again
        assertEquals(3, changes.size());
        assertEquals("home:62:1>2", changes.get(2));
    }
}
