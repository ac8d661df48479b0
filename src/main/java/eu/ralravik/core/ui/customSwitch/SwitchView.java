package eu.ralravik.core.ui.customSwitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import eu.ralravik.core.ui.R;

/**
 * Settings row: a label that takes the free width and a switch at the end. The checked state is
 * the switch's; subclasses set the label text and the row's click handling.
 */
public class SwitchView extends LinearLayout {

    private final TextView switchLabel;
    private final SwitchCompat switchCompat;

    public SwitchView(@NonNull Context context) {
        this(context, null, 0);
    }

    public SwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_xl);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.calendar_row_height));

        switchLabel = new TextView(context);
        addView(switchLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        switchCompat = new SwitchCompat(context);
        addView(switchCompat, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public TextView getSwitchLabel() {
        return switchLabel;
    }

    @NonNull
    public SwitchCompat getSwitch() {
        return switchCompat;
    }

    public boolean isChecked() {
        return switchCompat.isChecked();
    }

    /**
     * Goes through the switch, so its change listener hears the new state.
     */
    public void setChecked(boolean checked) {
        switchCompat.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchLabel.setEnabled(enabled);
        switchCompat.setEnabled(enabled);
    }
}
