/*
 * Binds an empty screen model to the empty event list layout: it sets the text and image when the
 * model has them, and shows the calendar container only when navigation is enabled. Inside that
 * container, the last and next match messages are each filled together with their arrow. A day of
 * Integer.MIN_VALUE, as EmptyScreenBuilder sets for an unknown match date, marks a message
 * inactive.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.EmptyScreenCalendarMatchesItemBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListEmptyScreenLayoutBinding;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class EmptyScreenHolderFiller implements ViewHolderFiller<FragmentEventListEmptyScreenLayoutBinding, EmptyScreenModel> {

    private void fillMessageAndArrow(
            String message,
            int day,
            TextView tvMessage,
            ImageView arrowImg,
            EmptyScreenManager.OnDayChangeListener onDayChangeListener
    ) {
        // A null message leaves the text, arrow and listeners as any earlier fill set them.
        if (message != null) {
            tvMessage.setText(message);

            boolean isActive = day != Integer.MIN_VALUE;

            arrowImg.setVisibility(isActive ? View.VISIBLE : View.GONE);

            int colorResId = isActive ? R.color.empty_screen_day_active : R.color.empty_screen_day_inactive;
            tvMessage.setTextColor(
                    ContextCompat.getColor(
                            tvMessage.getContext(),
                            colorResId
                    )
            );

            // An active message and its arrow both report the same day to the listener; an
            // inactive one drops any earlier listener.
            if (isActive) {
                setOnClickListener(arrowImg, day, onDayChangeListener);
                setOnClickListener(tvMessage, day, onDayChangeListener);
            } else {
                arrowImg.setOnClickListener(null);
                tvMessage.setOnClickListener(null);
            }
        }
    }

    private void setOnClickListener(View view, int day, EmptyScreenManager.OnDayChangeListener onDayChangeListener) {
        // Without a listener the view's handler is still cleared, so an active message is shown
        // but does nothing when clicked.
        if (onDayChangeListener == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(v -> onDayChangeListener.onDayChange(day));
        }
    }

    @Override
    public void fillHolder(Context context, FragmentEventListEmptyScreenLayoutBinding holder, EmptyScreenModel model) {
        String emptyMessage = model.getEmptyText();
        // A null text or an image id of 0 leaves the view's current content unchanged.
        if (emptyMessage != null) {
            holder.emptyScreenText.setText(emptyMessage);
        }

        int drawableIconResId = model.getEmptyImage();
        if (drawableIconResId != 0) {
            holder.emptyScreenImage.setImageResource(drawableIconResId);
        }

        // With navigation hidden, the messages are not filled at all, and the hidden container
        // keeps whatever it held before.
        if (!model.isCalendarNavigationVisible()) {
            holder.containerCalendarView.getRoot().setVisibility(View.GONE);
        } else {
            holder.containerCalendarView.getRoot().setVisibility(View.VISIBLE);

            String lastMatchMessage = model.getLastMatchMessage();
            int lastDay = model.getLastDay();
            EmptyScreenCalendarMatchesItemBinding includeHolder = holder.containerCalendarView;
            fillMessageAndArrow(
                    lastMatchMessage,
                    lastDay,
                    includeHolder.lastMatchMessage,
                    includeHolder.leftArrow,
                    model.getOnDayChangeListener()
            );

            String nextMatchMessage = model.getNextMatchMessage();
            int nextDay = model.getNextDay();
            includeHolder = holder.containerCalendarView;
            // The next message pairs with the right arrow, just as the last message pairs with the
            // left one.
            fillMessageAndArrow(
                    nextMatchMessage,
                    nextDay,
                    includeHolder.nextMatchMessage,
                    includeHolder.rightArrow,
                    model.getOnDayChangeListener()
            );
        }
    }
}
