/*
 * Holds stage-timing settings per sport. Each constant pairs a SportType and a seven-a-side flag
 * with a stage map built by ConfigHolder.Builder and two display switches. getBySport scans the
 * constants for an exact match on sport and flag, and falls back to DEFAULT, whose map is built
 * empty. Rugby league and rugby union each have two constants that differ only in that flag.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.ConfigHolder;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.StageTimeConfig;
import eu.ralravik.multiplatform.EventStage;

import java.util.Map;

public enum StageTimesImpl implements StageTimeConfig {

    /**
     * Has a null sport, so no lookup with a non-null sport matches it; getBySport returns it
     * whenever nothing else matches.
     */
    DEFAULT(
            null,
            new ConfigHolder.Builder()
            .build(),
            false
    ),

    /**
     * The only constant built with the five-argument constructor, and so the only one with
     * hasSeconds and addOvertimeMinutes true; it is also the only one that adds an Extratime
     * stage.
     */
    SOCCER(
            SportType.SOCCER,
            new ConfigHolder.Builder()
            .add(EventStage.FirstHalf, 45)
            .add(EventStage.SecondHalf, 90, 45)
            .add(EventStage.Extratime, 120, 90)
            .build(),
            false,
            true,
            true
    ),

    BANDY(
            SportType.BANDY,
            new ConfigHolder.Builder()
            .add(EventStage.FirstHalf, 45)
            .add(EventStage.SecondHalf, 90, 45)
            .build(),
            false
    ),

    RUGBY_LEAGUE(
            SportType.RUGBY_LEAGUE,
            new ConfigHolder.Builder()
                    .add(EventStage.FirstHalf, 40)
                    .add(EventStage.SecondHalf, 80, 40)
                    .build(),
            false
    ),

    /**
     * Shares SportType.RUGBY_LEAGUE with RUGBY_LEAGUE; only the isSevenRugby argument being true
     * tells them apart in getBySport.
     */
    RUGBY_LEAGUE_SEVEN(
            SportType.RUGBY_LEAGUE,
            new ConfigHolder.Builder()
                    .add(EventStage.FirstHalf, 7)
                    .add(EventStage.SecondHalf, 14, 7)
                    .build(),
            true
    ),

    RUGBY_UNION(
            SportType.RUGBY_UNION,
            new ConfigHolder.Builder()
                    .add(EventStage.FirstHalf, 40)
                    .add(EventStage.SecondHalf, 80, 40)
                    .build(),
            false
    ),

    RUGBY_UNION_SEVEN(
            SportType.RUGBY_UNION,
            new ConfigHolder.Builder()
                    .add(EventStage.FirstHalf, 7)
                    .add(EventStage.SecondHalf, 14, 7)
                    .build(),
            true
    ),

    AUSSIE_RULES(
            SportType.AUSSIE_RULES,
            new ConfigHolder.Builder()
                    .add(EventStage.FirstQrt, 20)
                    .add(EventStage.SecondQrt, 20)
                    .add(EventStage.ThirdQrt, 20)
                    .add(EventStage.FourthQrt, 20)
                    .build(),
            false
    );

    /**
     * Cached once because values() returns a fresh array copy on every call; getBySport walks this
     * copy in declaration order.
     */
    private static StageTimesImpl[] values = values();


    private final SportType sport;
    private final Map<Integer, ConfigHolder> eventStageTimes;
    private final boolean isSevenRugby;
    private final boolean hasSeconds;
    private final boolean addOvertimeMinutes;


    /**
     * The form used by every constant except SOCCER; it fixes hasSeconds and addOvertimeMinutes to
     * false.
     */
    StageTimesImpl(SportType sport,
                   Map<Integer, ConfigHolder> eventStageTimes,
                   boolean isSevenRugby){
        this(sport,
                eventStageTimes,
                isSevenRugby,
                false,
                false
                );
    }

    /**
     * Example: (RUGBY_UNION, true) skips RUGBY_UNION, whose flag is false, and returns
     * RUGBY_UNION_SEVEN, while (SOCCER, true) matches nothing and yields DEFAULT. Enum constants
     * are single instances, so comparing sport with == is exact.
     */
    static StageTimeConfig getBySport(SportType sport, boolean isSevenRugby){
        for(StageTimesImpl item : values){
            if(item.sport == sport && item.isSevenRugby == isSevenRugby){
                return item;
            }
        }
        return DEFAULT;
    }

    StageTimesImpl(SportType sport,
                   Map<Integer, ConfigHolder> eventStageTimes,
                   boolean isSevenRugby,
                   boolean hasSeconds,
                   boolean addOvertimeMinutes) {
        this.sport = sport;
        this.eventStageTimes = eventStageTimes;
        this.isSevenRugby = isSevenRugby;
        this.hasSeconds = hasSeconds;
        this.addOvertimeMinutes = addOvertimeMinutes;
    }

    @Override
    public Map<Integer, ConfigHolder> getEventStageTimes() {
        // Returns the stored map reference, so every caller of this constant sees the same map.
        return eventStageTimes;
    }

    @Override
    public boolean hasSeconds() {
        return hasSeconds;
    }

    @Override
    public boolean isAddOvertimeMinutes() {
        return addOvertimeMinutes;
    }
}
