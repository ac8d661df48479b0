/*
 * Converts a LeagueEntity into the MeetingModelImpl passed in, setting the meeting name as title,
 * a formatted date or date range as time, and the country id as flag. The same model instance is
 * returned on every call and cleared by recycle.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.time.FormattedDateTime;
import eu.ralravik.multiplatform.time.TimeZoneProvider;

public class MeetingTransformer implements ModelTransformer<LeagueEntity, MeetingModel> {

    private final TimeZoneProvider timeZoneProvider;
    private final MeetingModelImpl meetingModel;

    public MeetingTransformer(TimeZoneProvider timeZoneProvider, MeetingModelImpl meetingModel) {
        this.timeZoneProvider = timeZoneProvider;
        this.meetingModel = meetingModel;

    }

    @Override
    public MeetingModel transform(LeagueEntity from) {
        meetingModel.setTitle(from.getModel().meetingName);

        String start = FormattedDateTime.DateShort.INSTANCE.createFromSeconds(from.getModel().meetingStartTime, timeZoneProvider);
        // The full end date is the default time text; the short end date below is used only to
        // compare with the short start date.
        String end = FormattedDateTime.Date.INSTANCE.createFromSeconds(from.getModel().meetingEndTime, timeZoneProvider);

        String endStart = FormattedDateTime.DateShort.INSTANCE.createFromSeconds(from.getModel().meetingEndTime, timeZoneProvider);
        // With short start S, short end E and full end F: if S differs from E, the time becomes "S
        // - F"; if they match, the meeting fits one short date and only F is shown.
        if (!start.equals(endStart)) {
            end = start + " - " + end;
        }

        meetingModel.setTime(end);

        meetingModel.setFlag(from.getCountryId());

        return meetingModel;
    }

    @Override
    public void recycle() {
        meetingModel.recycle();
    }
}
