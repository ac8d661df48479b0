/*
 * Binds a developer-options text field to the app config's mutable calendar range. inOnCreate
 * shows the current value and wires a reset button. inOnPause parses the field and writes it back.
 * The field reference is set in inOnCreate and read in inOnPause, so inOnCreate must run first.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.config.MutableValueProvider;
import eu.ralravik.developer.options.R;

public final class CalendarRangePlugin implements DebugModePlugin {

    private final MutableValueProvider<Integer> calendarRange;

    private EditText calendarRangeEditText;

    public CalendarRangePlugin(final Config config) {
        calendarRange = config.getApp().getCalendarRange();
    }

    @Override
    public void inOnCreate(Activity activity) {
        calendarRangeEditText = activity.findViewById(R.id.developer_calendar_range_override_value);
        Button resetButton = activity.findViewById(R.id.developer_calendar_range_override_reset_button);
        calendarRangeEditText.setText(String.valueOf(calendarRange.get()));
        // Reset only changes the displayed text to the default; the config itself is updated on
        // the next pause.
        resetButton.setOnClickListener(
                v -> calendarRangeEditText.setText(String.valueOf(calendarRange.getDefault()))
        );
    }

    @Override
    public void inOnPause(Activity activity) {
        try {
            // Text that doesn't parse as an integer, such as an empty field or "12a", is only
            // logged, and the stored range stays unchanged.
            calendarRange.set(Integer.valueOf(calendarRangeEditText.getText().toString()));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }
}
