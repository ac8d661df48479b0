/*
 * Turns an event-list feed, delivered as start, row, key/value and end callbacks, into an
 * EventListEntity model, reusing leagues, events and participants from an EventHeap where it can.
 * The leading key of each row picks that row's entity, and the row's later columns are forwarded
 * to it through a ParseDelegateObject; feed-level keys instead update the heap, the model or
 * static lookup tables. The current sport, league, delegate, column counter and a two-slot context
 * array are kept between callbacks, so calls must come in the order startFeed, then startRow, one
 * simpleParse per column and endRow for each row, then endFeed. A lazily built pre-parser replaces
 * the values of selected keys and flags entities it cannot resolve. endFeed removes those
 * entities, together with events outside the time limit, before the model swaps in the parsed data
 * and rebuilds its providers.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.SentenceProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventWithUpdatedStartTime;
import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGamesCacheParserDataManager;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGamesCacheParserDataManagerImpl;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.SentenceProviderFactory;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.feed.FeedPartPreParser;
import eu.ralravik.javalib.parser.feed.ParsedDataBuilder;
import eu.ralravik.javalib.parser.feed.ParsedDataBuilderImpl;
import eu.ralravik.javalib.parser.feed.ReplacingFeedPartPreParser;
import eu.ralravik.javalib.parser.sport.UnknownSportAwareParsable;
import eu.ralravik.javalib.parser.sport.UnknownSportDetector;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EventListParser {

    /**
     * Builds the per-feed config that startFeed stores in parsedObjectContext[1].
     */
    private final EventModelParserConfigImpl eventModelParserConfig = new EventModelParserConfigImpl();
    /**
     * Passed to every entity callback: slot 0 holds the current feed type and slot 1 the config
     * built from the model, heap and rebuild container; startFeed refills both slots.
     */
    private final Object[] parsedObjectContext = new Object[2];
    /**
     * Sports that had at least one unfiltered EVENT row in the current feed; cleared in startFeed
     * and handed to swapParsedData at endFeed.
     */
    private final HashSet<Sport> sportWithEventsData = new HashSet<>();
    private final EventListEntity model;
    private final EventFilter eventFilter;
    private final Map<String, String> namesData;
    private final EventHeap eventHeap;
    /**
     * Day value supplied as datePicker; it is used only as the key under which LAST_LAST_MATCH
     * plans are stored in the heap.
     */
    private final int day;
    /**
     * Entities the pre-parser reported with an unresolvable value; they are removed from the model
     * at endFeed, and the default my-games validator treats them as invalid until then.
     */
    private final Set<EventListParserParsableEntity> parsedEntityWithoutNamesData;
    /**
     * Events from FULL feeds that eventEntityFilter rejects; they are removed at endFeed with the
     * second removeEntities argument set to true.
     */
    private final Set<EventListParserParsableEntity> entitiesOutOfTimeLimit;
    private final EventEntityFilter eventEntityFilter;
    private final MyGamesCacheParserDataManager myGamesCacheParserDataManager;
    /**
     * Collects the ident/value pairs of the current row; endRow passes the row to the my-games
     * manager and then clears the builder, so it never spans two rows.
     */
    private ParsedDataBuilder parsedDataBuilder = new ParsedDataBuilderImpl("÷", "¬", "~");;
    private Sport modelSport;
    /**
     * Numeric id from the last SPORT_ID key; startFeed resets it to 0, so EVENT_WITH_UPDATED_START
     * keys that arrive before any SPORT_ID are ignored.
     */
    private int parsedSportId;
    /**
     * Last league from a HEADER key; it is not cleared per row, so it stays current for the event
     * rows that follow until the next HEADER or startFeed.
     */
    private LeagueEntity parsedLeague;
    /**
     * Entity that receives the current row's non-leading columns; it is null when the row's
     * leading key found no entity, and endRow clears it after every row.
     */
    private ParseDelegateObject parseDelegateObject;
    /**
     * Collects rebuild requests from entities during the feed; cleared at startFeed and executed
     * first in endFeed.
     */
    private EventModelParser.EventsToRebuildProvidersContainer eventsToRebuildProvidersContainer
            = new EventModelParser.EventsToRebuildProvidersContainer();
    /**
     * Target of the EVENT_WITH_UPDATED_START_START_END_TIME key; it holds the most recent
     * EVENT_WITH_UPDATED_START entry and persists across rows and feeds.
     */
    private EventWithUpdatedStartTime parsedUpdatedEvent;
    /**
     * 1-based index of the current column within the row; startRow sets it to 0 and simpleParse
     * increments it before use.
     */
    private int columnNumber;
    /**
     * Created lazily and cached by getFeedPartPreParser.
     */
    private FeedPartPreParser feedPartPreParser;

    /**
     * Null filters are replaced by the no-op filters below, so later code calls them without null
     * checks. When no my-games manager is given, a default one is built whose validator reads
     * parseDelegateObject at call time. An event is then valid only while the current delegate was
     * created with name-data indexing and the event has not been flagged as lacking name data.
     */
    public EventListParser(EventListEntity model, EventHeap eventHeap, EventFilter eventFilter
            , EventEntityFilter eventEntityFilter, int datePicker
            , final MyGamesCacheParserDataManager myGamesCacheParserDataManager) {
        this.model = model;
        this.eventFilter = (eventFilter == null) ? EMPTY_EVENT_FILTER : eventFilter;
        this.namesData = new HashMap<>();
        this.eventHeap = eventHeap;
        this.day = datePicker;
        this.parsedEntityWithoutNamesData = new HashSet<>();
        this.entitiesOutOfTimeLimit = new HashSet<>();
        this.eventEntityFilter = (eventEntityFilter == null) ? EMPTY_ADVANCED_EVENT_FILTER : eventEntityFilter;
        if (myGamesCacheParserDataManager == null) {
            this.myGamesCacheParserDataManager = new MyGamesCacheParserDataManagerImpl(
                    new MyGamesCacheParserDataManager.Validator() {
                        @Override
                        public boolean isValid(final EventEntity event) {
                            return parseDelegateObject.parseIndexesWithNamesData
                                    && !parsedEntityWithoutNamesData.contains(event);
                        }
                    }
            );
        } else {
            this.myGamesCacheParserDataManager = myGamesCacheParserDataManager;
        }
    }

    /**
     * Default used when no EventFilter is given: it keeps every event id.
     */
    private final static EventFilter EMPTY_EVENT_FILTER = new EventFilter() {
        @Override
        public boolean skipEvent(String eId) {
            return false;
        }
    };

    /**
     * Default used when no EventEntityFilter is given: it never marks an event as out of the time
     * limit.
     */
    private final static EventEntityFilter EMPTY_ADVANCED_EVENT_FILTER = new EventEntityFilter() {
        @Override
        public boolean skipEvent(EventEntity event) {
            return false;
        }
    };

    /**
     * Finishes a feed in a fixed order. Pending provider rebuilds run first, my-games data is
     * pushed to MyGames and the manager is closed, flagged entities are removed and removed
     * no-duel participants are notified. Only after that, and only for feeds that create new
     * entries, is parsed data swapped in per sport and participants built. The final
     * rebuildDataProviders call receives true for feeds that only update existing entries and
     * false for creating feeds.
     */
    private void endFeed(Object context) {
        eventsToRebuildProvidersContainer.rebuildProviders();

        EventListFeeds feedType = (EventListFeeds) context;
        MyGames.updateEventsWithParsedData(myGamesCacheParserDataManager.getUpdatedEvents());
        myGamesCacheParserDataManager.endFeed();
        removeUselessEntities();
        model.notifyRemovedNoDuelEventParticipants();
        if (feedType.isCreatingNewEntries()) {
            model.swapParsedData(sportWithEventsData);
            model.buildParticipants();
        }
        model.rebuildDataProviders(!feedType.isCreatingNewEntries());

        // Clears the current sport, so the next feed has none until its SPORT_ID key arrives.
        modelSport = null;
    }


    /**
     * Closes the current row. Event rows report the event to the my-games manager and call the
     * entity's end-of-row hook; in FULL feeds, an event the advanced filter skips is queued for
     * removal at endFeed instead of being removed at once. Any other row takes the league branch
     * whenever a league has been parsed since startFeed, because parsedLeague is kept across rows.
     * That league is then added to the tournament template found or created by its template id.
     */
    private void endRow(Object context) {
        EventListFeeds feedType = (EventListFeeds) context;
        myGamesCacheParserDataManager.onEndRow(parsedDataBuilder.getRow());
        parsedDataBuilder.clear();

        if (parseDelegateObject != null && parseDelegateObject.parsedObject instanceof EventEntity) {
            final EventEntity event = (EventEntity) parseDelegateObject.parsedObject;

            myGamesCacheParserDataManager.onEndEvent(event, feedType);

            if (EventListFeeds.FULL.equals(context) && eventEntityFilter.skipEvent(event)) {
                entitiesOutOfTimeLimit.add(event);
            }

            parseDelegateObject.parsedObject.simpleParseEntityEndRow(parsedObjectContext);
        } else if (parsedLeague != null) {
            if (parseDelegateObject != null) {
                parseDelegateObject.parsedObject.simpleParseEntityEndRow(parsedObjectContext);
            }
            model.getTournamentTemplateOrNew(parsedLeague.getTemplateId()).addLeague(parsedLeague);
        }

        // Cleared so the next row's later columns are not forwarded to this row's entity; the next
        // row's leading key sets a new delegate.
        parseDelegateObject = null;
    }

    /**
     * Removes both groups of flagged entities and clears each set, so no entry carries into the
     * next feed; name-data removals pass false to removeEntities and time-limit removals pass
     * true.
     */
    private void removeUselessEntities() {
        if (!parsedEntityWithoutNamesData.isEmpty()) {
            Kocka.log(Level.DEBUG, manager -> manager.log("Entities without data found: " + parsedEntityWithoutNamesData.size()));
            model.removeEntities(parsedEntityWithoutNamesData, false);
            parsedEntityWithoutNamesData.clear();
        }
        if (!entitiesOutOfTimeLimit.isEmpty()) {
            Kocka.log(Level.DEBUG, manager -> manager.log("Entities out of time limit found: " + entitiesOutOfTimeLimit.size()));
            model.removeEntities(entitiesOutOfTimeLimit, true);
            entitiesOutOfTimeLimit.clear();
        }
    }

    /**
     * Handles one key/value column. Column 1 always goes through the key switch, even when a
     * delegate is set, so a row's leading key (HEADER, EVENT, TOURNAMENT_STAGE_ID) can replace the
     * delegate. Later columns go to the delegate when there is one and otherwise through the
     * switch, where unknown idents match no case. Unless a branch returns early, the pair is then
     * appended to parsedDataBuilder.
     */
    private void simpleParse(String ident, String value, Object context) {
        final EventListFeeds feedType = (EventListFeeds) context;
        ParsedKeys mark = null;
        // Incremented before the delegate check, so the leading key is seen with columnNumber
        // equal to 1.
        columnNumber++;

        if (!delegateParseToParsedObject()) {
            mark = ParsedKeys.getByIdent(ident);
            if (mark != null) {
                switch (mark) {
                    case SPORT_ID:
                        // An unparsable value keeps the previous sport id; for feeds that create
                        // entries, the model's parsed data for that sport is reset.
                        parsedSportId = NumberUtils.parseIntSafe(value, parsedSportId);
                        modelSport = Sports.getById(parsedSportId);
                        if (feedType.isCreatingNewEntries()) {
                            model.resetParsedData(modelSport);
                        }
                        break;
                    case TYPE_BET:
                        modelSport.getMainBookmaker().setBetType(NumberUtils.parseIntSafe(value));
                        break;
                    case BOOKMAKER_ID:
                        modelSport.getMainBookmaker().setBookmakerId(NumberUtils.parseIntSafe(value));
                        break;
                    case HEADER:
                        // League ids join the sport id and the header value with a semicolon:
                        // sport 1 and value abc give 1;abc.
                        String leagueId = parsedSportId + ";" + value;
                        // Creating feeds take the league from the heap and add it to the model, or
                        // else get or create it in the model; other feeds only look it up in the
                        // model and may end up with null.
                        if (feedType.isCreatingNewEntries()) {
                            parsedLeague = eventHeap.getLeague(leagueId);
                            if (parsedLeague != null) {
                                model.addLeague(parsedLeague);
                            } else {
                                parsedLeague = model.getLeagueOrNew(leagueId);
                            }
                        } else {
                            parsedLeague = model.getLeague(leagueId);
                        }
                        if (parsedLeague != null && modelSport != null) {
                            parsedLeague.setSport(modelSport);
                        }
                        if (parsedLeague == null) {
                            parseDelegateObject = null;
                        } else {
                            // Header leagues parse their later columns with name-data indexing
                            // enabled.
                            parseDelegateObject = new ParseDelegateObject(parsedLeague, true);
                        }
                        break;
                    case EVENT:
                        // A filtered event returns before the pair is recorded and sets no
                        // delegate, so the row's later columns go through the key switch instead.
                        if (eventFilter.skipEvent(value)) {
                            return;
                        }
                        EventEntity event = null;
                        // Creating feeds reuse a heap event, or create one in the model only while
                        // a league is current, attaching a sentence provider when the sport's
                        // dependency offers a factory; without a league the event stays null.
                        if (feedType.isCreatingNewEntries()) {
                            event = eventHeap.getEvent(value);
                            if (event != null) {
                                model.addEvent(event);
                            } else if (parsedLeague != null) {
                                final SentenceProvider sentenceProvider;
                                final SentenceProviderFactory sentenceProviderFactory =
                                        Dependency.getForConfig(DependencyConfig.forSport(modelSport)).getSentenceProviderFactory();
                                if (sentenceProviderFactory != null) {
                                    sentenceProvider = sentenceProviderFactory.make(eventHeap);
                                } else {
                                    sentenceProvider = null;
                                }
                                event = model.getEventOrNew(value, parsedLeague, modelSport, sentenceProvider);
                            }
                        } else {
                            // Update feeds never create events; if both lookups return null, the
                            // row gets no delegate.
                            event = model.getEvent(value);
                            if (event == null) {
                                // if event is not in model, fall back to the event heap
                                event = eventHeap.getEvent(value);
                            }
                        }
                        if (event == null) {
                            parseDelegateObject = null;
                        } else {
                            parseDelegateObject = new ParseDelegateObject(event, true);
                            if (parseDelegateObject.parsedObject instanceof EventEntity) {
                                // Only events get the start-of-row hook; leagues do not.
                                parseDelegateObject.parsedObject.simpleParseEntityStartRow(parsedObjectContext);
                            }
                        }
                        // The current sport is recorded even when no event was found for the id.
                        sportWithEventsData.add(modelSport);
                        break;

                    case LAST_LAST_MATCH:
                        // 10000000 is the fallback for every part that is missing or unparsable.
                        int ll_8 = 10000000;
                        int ll_vNew8 = 10000000;
                        int ll_33 = 10000000;
                        int ll_vNew33 = 10000000;
                        // The value holds up to two semicolon-separated pairs a:b. For 3:5;7:9 the
                        // four numbers are 3, 5, 7 and 9; 3:5 alone leaves the last two at the
                        // fallback, and a part without exactly one colon is ignored.
                        String[] rr = value.split(";");
                        if (rr.length >= 1) {
                            String[] oo = rr[0].split(":");
                            if (oo.length == 2) {
                                ll_8 = NumberUtils.parseIntSafe(oo[0], 10000000);
                                ll_vNew8 = NumberUtils.parseIntSafe(oo[1], 10000000);
                            }
                        }
                        if (rr.length >= 2) {
                            String[] oo = rr[1].split(":");
                            if (oo.length == 2) {
                                ll_33 = NumberUtils.parseIntSafe(oo[0], 10000000);
                                ll_vNew33 = NumberUtils.parseIntSafe(oo[1], 10000000);
                            }
                        }
                        EventsPlan eventsPlan = new EventsPlan(ll_8, ll_vNew8, ll_33, ll_vNew33);
                        // Stored per sport and per the parser's day.
                        eventHeap.addEventsPlan(modelSport, day, eventsPlan);
                        break;
                    case TOURNAMENT_STAGE_ID:
                        // Stage rows reuse a league already in the model and never create one.
                        LeagueEntity league = model.getLeagueByTournamentStageId(value);
                        if (league == null) {
                            parseDelegateObject = null;
                        } else {
                            // Stage-id delegates pass false, so simpleParse skips every later
                            // column that the league reports as filled from name data.
                            parseDelegateObject = new ParseDelegateObject(league, false);
                        }
                        break;
                    case TOURNAMENT_STAGE_HAS_LIVE_TABLE:
                        if (parseDelegateObject != null) {
                            parseDelegateObject.parsedObject.simpleParseEntity(ident, value, parsedObjectContext);
                        }
                        break;
                    case CRICKET_SENTENCE_PARTS:
                    case CRICKET_SENTENCES:
                        // Entries are pipe-separated hash_text pairs. For 12_ab|x|34_cd_ef, 12
                        // maps to ab, x is skipped because it has no underscore, and 34 maps to cd
                        // because fields after the second are ignored.
                        String[] vals = value.split("\\|");
                        for (String sentencePartVal : vals) {
                            String[] dat = sentencePartVal.split("_", -1);
                            if (dat.length < 2) {
                                continue;
                            }
                            int hash = NumberUtils.parseIntSafe(dat[0]);
                            if (mark == ParsedKeys.CRICKET_SENTENCE_PARTS) {
                                eventHeap.addCricketSentencePart(hash, dat[1]);
                            } else {
                                eventHeap.addCricketSentence(hash, dat[1]);
                            }
                        }
                        break;
                    case EVENT_WITH_UPDATED_START:
                        // Requires a SPORT_ID earlier in this feed, because startFeed resets the
                        // id to 0.
                        if (parsedSportId <= 0) {
                            break;
                        }
                        parsedUpdatedEvent = new EventWithUpdatedStartTime(value, parsedSportId);
                        // Registered in a static map keyed by the value, so the entry is visible
                        // beyond this parser instance.
                        EventListEntity.eventsWithUpdatedStartTime.put(value, parsedUpdatedEvent);
                        break;
                    case EVENT_WITH_UPDATED_START_START_END_TIME:
                        if (parsedUpdatedEvent == null) {
                            break;
                        }
                        // Expects exactly start|end: 100|200 sets start 100 and end 200, while
                        // 100|200|300 is ignored. The -1 limit keeps trailing empty parts, so they
                        // count toward the length.
                        String[] shedTime = value.split("\\|", -1);
                        if (shedTime.length != 2) {
                            break;
                        }
                        parsedUpdatedEvent.startTime = NumberUtils.parseIntSafe(shedTime[0]);
                        parsedUpdatedEvent.endTime = NumberUtils.parseIntSafe(shedTime[1]);
                        break;
                    case DATACORE_TRANSLATES:
                        // The limit of 2 keeps any further pipes in the text: k|a|b stores a|b
                        // under k, and a value without a pipe is ignored.
                        String[] nt = value.split("\\|", 2);
                        if (nt.length > 1) {
                            NetTranslate.put(nt[0], nt[1]);
                        }
                        break;
                    case NAME_DATA:
                        // Splits once, at the first underscore: id_x_y stores x_y under id.
                        String[] md = value.split("\\_", 2);
                        if (md.length > 1) {
                            namesData.put(md[0], md[1]);
                        }
                        break;
                    case PARTICIPANTS:
                        String[] ppl = value.split("\\|");
                        // Rows need at least five fields (hash, name, country name, logo and sport
                        // ids); shorter rows are ignored.
                        if (ppl.length <= 4) {
                            // not enough participants data received
                        } else {
                            String phash = ppl[0];
                            // The model's builder for this hash is obtained together with the
                            // heap's participant entry for the same hash.
                            ParticipantModel p = eventHeap.getParticipant(phash);
                            ParticipantModel.Builder builder = model.getParticipantsBuilder(phash, p);
                            builder.setName(ppl[1]);
                            builder.setCountryName(ppl[2]);
                            builder.mergeMultiResolutionImage(new MultiResolutionImage.Builder()
                                    .addImage(ppl[3], Image.ImageVariant.LOGO_MOBILE)
                                    .build()
                            );


                            // -1 marks a country id that is not set; setCountryId runs only when
                            // field 5 exists and parses to something other than -1.
                            int countryId = -1;
                            if (ppl.length > 5) {
                                countryId = NumberUtils.parseIntSafe(ppl[5], countryId);
                            }
                            if (countryId != -1) {
                                builder.setCountryId(countryId);
                            }

                            // sports
                            String[] spr = ppl[4].split(";");
                            // Sport ids are semicolon-separated, and ids with no sport in Sports
                            // are dropped, so 1;999 adds only sport 1 when 999 is not known.
                            for (String sId : spr) {
                                Sport sport = Sports.getById(NumberUtils.parseIntSafe(sId));
                                if (sport != null) {
                                    builder.addSport(sport);
                                }
                            }
                            // name full
                            if (ppl.length > 8) {
                                // Fields 6 and 7 are not read; fields 8 to 15 are optional, and
                                // each is applied only when the row is long enough to contain it.
                                builder.setNameFull(ppl[8]);
                            }
                            // rank
                            if (ppl.length > 9) {
                                builder.setRank(ppl[9]);
                            }
                            // birtdayTime
                            if (ppl.length > 10) {
                                // A birthday field that does not parse as a long falls back to 0.
                                builder.setBirthdayTime(NumberUtils.parseLongSafe(ppl[10], 0));
                            }
                            // part_Type_id
                            if (ppl.length > 11) {
                                builder.setParticipantTypeId(NumberUtils.parseIntSafe(ppl[11]));
                            }
                            // parent name
                            if (ppl.length > 12) {
                                builder.setParentName(ppl[12]);
                            }
                            // teamId
                            if (ppl.length > 13) {
                                builder.setTeamId(ppl[13]);
                            }
                            // teamName
                            if (ppl.length > 14) {
                                builder.setTeamName(ppl[14]);
                            }
                            // teamImage
                            if (ppl.length > 15) {
                                builder.setTeamImage(ppl[15]);
                            }
                        }
                        break;
                    case NO_DUEL_REMOVED_PARTICIPANTS:
                        // Collected in the model; endFeed calls
                        // notifyRemovedNoDuelEventParticipants after the flagged entities have
                        // been removed.
                        model.addRemovedNoDuelEventParticipant(value);
                        break;
                    case FEED_PAGE_COUNT:
                        model.setPageCount(NumberUtils.parseIntSafe(value));
                        break;
                }
            }
        } else {
            // Delegates built without name-data indexing drop every key the entity reports as
            // filled from name data: the key is neither parsed nor recorded in the row builder.
            if (!parseDelegateObject.parseIndexesWithNamesData
                    && parseDelegateObject.parsedObject.fillWithNameData(ident)) {
                return;
            }
            parseDelegateObject.parsedObject.simpleParseEntity(ident, value, parsedObjectContext);
        }
        // Reached after every switch case and after delegated parsing, so the row builder holds
        // all columns except filtered EVENT keys and skipped name-data keys.
        parsedDataBuilder.add(ident, value);
    }

    /**
     * Returns false for the leading column, so a row's first key is always handled by
     * simpleParse's switch.
     */
    private boolean delegateParseToParsedObject() {
        return columnNumber != 1 && parseDelegateObject != null;
    }

    /**
     * Must run before any row: it clears the rebuild container and the sport set, resets the sport
     * id and league, starts the my-games manager and refills the context array that every entity
     * callback receives.
     */
    private void startFeed(Object context) {
        eventsToRebuildProvidersContainer.clear();
        final EventListFeeds feedType = (EventListFeeds) context;
        parsedSportId = 0;
        parsedLeague = null;
        sportWithEventsData.clear();
        myGamesCacheParserDataManager.startFeed();
        parsedObjectContext[0] = feedType;
        parsedObjectContext[1] = eventModelParserConfig.build(model, eventHeap, eventsToRebuildProvidersContainer);
    }

    private void startRow(Object context) {
        // Only the column counter is reset here; the previous endRow has already cleared the
        // delegate.
        columnNumber = 0;
    }

    public EventListEntity getModel() {
        return model;
    }

    /**
     * Built once and cached. Both listeners read the parser's live delegate and column state, so
     * their answers depend on the row being parsed at the moment they are called.
     */
    public FeedPartPreParser getFeedPartPreParser() {
        if (feedPartPreParser == null) {
            ReplacingFeedPartPreParser.InvalidKeyValueListener localizedDataErrorHandler = new ReplacingFeedPartPreParser.InvalidKeyValueListener() {
                @Override
                public void notifyKeyWithInvalidValue(String key, String value) {
                    // Flags the current delegate, so endFeed removes it from the model and the
                    // default validator treats it as invalid; a league delegate is also logged as
                    // a non-fatal error with its id. With no delegate, the report is dropped.
                    if (parseDelegateObject != null) {
                        if (parseDelegateObject.parsedObject instanceof LeagueEntity) {
                            final String id = ((LeagueEntity) parseDelegateObject.parsedObject).getId();
                            Kocka.getLogger().logToCrashlytics(Level.ERROR,
                                    manager -> manager.logExceptionNonFatal(new Exception("missing key " + key + " for value " + value + " - removing invalid league with id " + id)));
                        }
                        parsedEntityWithoutNamesData.add(parseDelegateObject.parsedObject);
                    }
                }
            };

            ReplacingFeedPartPreParser.KeyWithReplaceableValueRecognizer keyWithReplaceableValueRecognizer = new ReplacingFeedPartPreParser.KeyWithReplaceableValueRecognizer() {
                @Override
                public boolean isKeyWithReplaceableValue(String key, Object context) {
                    // No value is replaced for feed types that do not replace localized data.
                    if (!((EventListFeeds) context).isReplaceLocalizedData()) {
                        return false;
                    }
                    // Follows simpleParse's routing. Delegated columns ask the entity, but only
                    // when the delegate uses name-data indexing; other columns use the key's
                    // fillWithNameData flag, which is true only for HEADER, TYPE_BET and
                    // BOOKMAKER_ID. Unknown keys are never replaced.
                    if (delegateParseToParsedObject()) {
                        if (!parseDelegateObject.parseIndexesWithNamesData) {
                            return false;
                        }
                        return parseDelegateObject.parsedObject.fillWithNameData(key);
                    }
                    ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
                    if (parsedKey == null) {
                        return false;
                    }
                    return ParsedKeys.isFillWithNameData(parsedKey);
                }
            };

            // The NAME_DATA ident is passed to the pre-parser together with both listeners.
            feedPartPreParser = new ReplacingFeedPartPreParser(ParsedKeys.identOf(ParsedKeys.NAME_DATA),
                    localizedDataErrorHandler, keyWithReplaceableValueRecognizer
            );
        }

        return feedPartPreParser;
    }

    /**
     * Only a FEED_TYPE_MARK key can switch context, and only when the current feed type allows it:
     * repair selects REPAIR and odds selects ODDS, and every other case returns null.
     */
    private Object switchContext(String ident, String value, Object context) {
        if (ParsedKeys.getByIdent(ident) != ParsedKeys.FEED_TYPE_MARK) {
            return null;
        }

        if (context instanceof EventListFeeds && ((EventListFeeds) context).canSwitchParsedContext()) {
            if (value.equals("repair")) {
                return EventListFeeds.REPAIR;
            } else if (value.equals("odds")) {
                return EventListFeeds.ODDS;
            }
        }

        return null;
    }

    public SimpleParsable getSimpleParsable() {
        return getSimpleParsable(null);
    }

    /**
     * Wraps the callbacks in UnknownSportAwareParsable, with a detector that treats only the
     * SPORT_ID key as a sport key and calls a sport id unknown when Sports has no sport for it.
     */
    public SimpleParsable getSimpleParsable(EventListFeeds eventListFeeds) {

        SimpleParsable simpleParsable = new EventListParserSimpleParsable(this);

        UnknownSportDetector unknownSportDetector = new UnknownSportDetector() {
            @Override
            public boolean isSportKey(String key) {
                ParsedKeys parsedKeys = ParsedKeys.getByIdent(key);
                if (parsedKeys == null) {
                    return false;
                }
                return parsedKeys == ParsedKeys.SPORT_ID;
            }

            @Override
            public boolean isUnknownSport(String sportId) {
                return Sports.getById(NumberUtils.parseIntSafe(sportId)) == null;
            }
        };

        simpleParsable = new UnknownSportAwareParsable(simpleParsable, unknownSportDetector);

        return simpleParsable;
    }

    /**
     * Filters rows by event id before any event entity is looked up or created.
     */
    public interface EventFilter {
        /**
         * return true if this row contains specific event
         * and this event cannot be added to model
         */
        boolean skipEvent(String eId);

    }

    /**
     * Entities that can take a row's columns; fillWithNameData tells whether the value for a key
     * is filled from name data.
     */
    public interface EventListParserParsableEntity extends SimpleParser.SimpleParsableEntity {
        boolean fillWithNameData(String key);
    }

    /**
     * Maps feed idents to keys. The boolean marks keys whose values the pre-parser may replace
     * from name data, and getByIdent yields null for idents not listed, which callers treat as
     * unknown.
     */
    private enum ParsedKeys implements IdentAble<String> {
        SPORT_ID("SA", false),
        HEADER("ZU", true),
        EVENT("AA", false),
        LAST_LAST_MATCH("FGN", false),
        TYPE_BET("SB", true),
        BOOKMAKER_ID("SC", true),
        TOURNAMENT_STAGE_ID("ZC", false),
        TOURNAMENT_STAGE_HAS_LIVE_TABLE("ZO", false),
        CRICKET_SENTENCES("SH", false),
        CRICKET_SENTENCE_PARTS("SI", false),
        EVENT_WITH_UPDATED_START("QB", false),
        EVENT_WITH_UPDATED_START_START_END_TIME("QC", false),
        DATACORE_TRANSLATES("DT", false),
        NAME_DATA("LV", false),
        PARTICIPANTS("PR", false),
        FEED_TYPE_MARK("ST", false),
        FEED_PAGE_COUNT("PW", false),
        NO_DUEL_REMOVED_PARTICIPANTS("QD", false);

        private static final ParsedKeyByIdent<String, ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<>(ParsedKeys.values());

        private final String ident;
        private final boolean fillWithNameData;

        ParsedKeys(String ident, boolean fillWithNameData) {
            this.ident = ident;
            this.fillWithNameData = fillWithNameData;
        }


        @Override
        public String getIdent() {
            return ident;
        }

        static boolean isFillWithNameData(ParsedKeys parsedKeys) {
            return parsedKeys.fillWithNameData;
        }

        static String identOf(ParsedKeys parsedKeys) {
            return parsedKeys.ident;
        }


        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

    /**
     * Pairs the row's delegate entity with whether its name-data keys are parsed (true for HEADER
     * and EVENT rows) or skipped (false for TOURNAMENT_STAGE_ID rows).
     */
    private static class ParseDelegateObject {
        final EventListParserParsableEntity parsedObject;
        final boolean parseIndexesWithNamesData;

        private ParseDelegateObject(
                EventListParserParsableEntity parsedObject
                , boolean parseIndexesWithNamesData) {
            this.parsedObject = parsedObject;
            this.parseIndexesWithNamesData = parseIndexesWithNamesData;
        }
    }

    /**
     * Forwards each SimpleParsable callback to the matching private method of one parser, so those
     * methods do not have to be public on the parser.
     */
    private static class EventListParserSimpleParsable implements SimpleParsable {

        private final EventListParser eventListParser;

        private EventListParserSimpleParsable(EventListParser eventListParser) {
            this.eventListParser = eventListParser;
        }

        @Override
        public void endFeed(Object context) {
            eventListParser.endFeed(context);
        }

        @Override
        public void endRow(Object context) {
            eventListParser.endRow(context);
        }

        @Override
        public void simpleParse(String ident, String value, Object context) {
            eventListParser.simpleParse(ident, value, context);
        }

        @Override
        public void startFeed(Object context) {
            eventListParser.startFeed(context);
        }

        @Override
        public void startRow(Object context) {
            eventListParser.startRow(context);
        }

        @Override
        public Object switchContext(String ident, String value, Object context) {
            return eventListParser.switchContext(ident, value, context);
        }
    }


}
