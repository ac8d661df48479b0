package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.time.FormattedDateTime;
import eu.ralravik.multiplatform.time.ServerTime;

/**
 * The participant's age with the birth date, e.g. "Age: 25 (01.02.1999)". The age is counted in
 * full years up to now (server time), or up to the death date when there is one. A participant
 * without a birth date (teams) gets no text and the view is hidden.
 */
public class AgeBirthdayTextFiller implements ViewHolderFiller<TextView, ParticipantModel> {
    private final ServerTime serverTime;
    private final Translate translate;

    public AgeBirthdayTextFiller(ServerTime serverTime, Translate translate) {
        this.serverTime = serverTime;
        this.translate = translate;
    }

    @Override
    public void fillHolder(Context context, TextView textView, ParticipantModel model) {
        long birthdaySeconds = model.getBirthdayTime();
        if (birthdaySeconds == 0) {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return;
        }
        long endMillis = model.getDeathTime() != 0 ? model.getDeathTime() * 1000 : serverTime.getCurrentTimeUTCMillis();
        int age = fullYearsBetween(birthdaySeconds * 1000, endMillis);
        String birthDate = FormattedDateTime.Date.INSTANCE.createFromSecondsUTC((int) birthdaySeconds);
        textView.setText(String.format(translate.get(R.string.participant_age), age, birthDate));
        textView.setVisibility(View.VISIBLE);
    }

    static int fullYearsBetween(long fromMillis, long toMillis) {
        Calendar from = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        from.setTimeInMillis(fromMillis);
        Calendar to = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        to.setTimeInMillis(toMillis);
        int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                || (to.get(Calendar.MONTH) == from.get(Calendar.MONTH) && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return Math.max(years, 0);
    }
}
