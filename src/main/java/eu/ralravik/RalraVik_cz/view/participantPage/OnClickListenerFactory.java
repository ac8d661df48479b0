/*
 * Turns the ids of a participant page row's event into a click listener: the ids are gathered with
 * OnClickSettings.Builder, fixed in an OnClickSettings whose fields are final, and passed to make,
 * which an implementation maps onto a listener.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;

/**
 * Makes the click listener of a participant page row from the ids of the event it shows.
 */
public interface OnClickListenerFactory {

    View.OnClickListener make(OnClickSettings settings);

    /**
     * The ids a row click needs. The event participant id is null for rows of a whole event.
     */
    final class OnClickSettings {
        private final int sportId;
        private final String tournamentStageId;
        private final String eventId;
        private final String eventParticipantId;

        /**
         * Private, so settings can only be made through Builder.build; all fields are final, so a
         * settings object does not change once built.
         */
        private OnClickSettings(int sportId, String tournamentStageId, String eventId, String eventParticipantId) {
            this.sportId = sportId;
            this.tournamentStageId = tournamentStageId;
            this.eventId = eventId;
            this.eventParticipantId = eventParticipantId;
        }

        public int getSportId() {
            return sportId;
        }

        public String getTournamentStageId() {
            return tournamentStageId;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventParticipantId() {
            return eventParticipantId;
        }

        /**
         * Any setter left uncalled leaves its field at the default: 0 for the sport id and null
         * for each string id; build does not check them.
         */
        public static final class Builder {
            private int sportId;
            private String tournamentStageId;
            private String eventId;
            private String eventParticipantId;

            public Builder setSportId(int sportId) {
                this.sportId = sportId;
                return this;
            }

            public Builder setTournamentStageId(String tournamentStageId) {
                this.tournamentStageId = tournamentStageId;
                return this;
            }

            public Builder setEventId(String eventId) {
                this.eventId = eventId;
                return this;
            }

            public Builder setEventParticipantId(String eventParticipantId) {
                this.eventParticipantId = eventParticipantId;
                return this;
            }

            /**
             * Each call makes a new settings object from the builder's current values, so one
             * builder can build several settings.
             */
            public OnClickSettings build() {
                return new OnClickSettings(sportId, tournamentStageId, eventId, eventParticipantId);
            }
        }
    }
}
