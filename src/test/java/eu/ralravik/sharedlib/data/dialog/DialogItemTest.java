/*
 * Checks that dialog items, their nested children and the selection holder keep their content
 * through Java serialization. Each value is written to memory and read back.
 */
package eu.ralravik.sharedlib.data.dialog;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DialogItemTest {

    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the output stream before toByteArray flushes its buffered data; reading earlier
        // could find the bytes incomplete.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        // Reading back gives a new object graph, so the assertions see only what serialization
        // kept.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }

    /**
     * The list dialog gets its items and selection through fragment arguments, so both must
     * survive serialization.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void itemsAndSelectionSurviveTheDialogArguments() throws Exception {
        DialogItem<String> season = new DialogItemImpl<>("2024/2025",
                Arrays.asList(new DialogItemImpl<String>("Spring", null, "stage-2")), "stage-1");
        ArrayList<DialogItem<String>> items = new ArrayList<>(Arrays.asList(season,
                new DialogItemImpl<String>("2023/2024", null, "stage-0")));

        List<DialogItem<String>> copy = (List<DialogItem<String>>) roundTrip(items);
        assertEquals("Spring", copy.get(0).getChildren().get(0).getTitle());
        assertEquals("stage-2", copy.get(0).getChildren().get(0).getModel());
        // The item built with null children reports an empty list, not null, after the copy.
        assertEquals(0, copy.get(1).getChildren().size());

        PositionHolder selection = (PositionHolder) roundTrip(new PositionHolderImpl(0, 0));
        assertEquals(0, selection.getChildPosition());
        // The explicit holder keeps child position 0, while the factory's holder for 3 reports -1.
        assertEquals(-1, new PositionHolderFactory().makePositionHolder(3).getChildPosition());
    }
}
