package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the sport list feed (mc2_<tzOffset>) into the SportListEntity, one sport per row:
 * "SA÷<sportId>¬SL÷<live count>¬SC÷<today count>¬SP÷<1 if popular>¬SO÷<order in list>¬~".
 * SA must come first; rows of sports this build does not know are skipped. The other fields go
 * to the sport entity (SportModelParser). After the feed every parsed sport counts as parsed once
 * and the lists are rebuilt.
 */
public class SportListParser implements SimpleParsable {

    private static final String KEY_SPORT_ID = "SA";
    private static final String KEY_POPULAR = "SP";
    private static final String KEY_ORDER_IN_LIST = "SO";

    private final SportListEntity sportListEntity;
    private final List<SportEntity> parsedSports = new ArrayList<>();

    private SportEntity sport;

    public SportListParser(SportListEntity sportListEntity) {
        this.sportListEntity = sportListEntity;
    }

    @Override
    public void startFeed(Object context) {
        parsedSports.clear();
    }

    @Override
    public void startRow(Object context) {
        sport = null;
    }

    @Override
    public void simpleParse(String ident, String value, Object context) {
        if (KEY_SPORT_ID.equals(ident)) {
            int sportId = NumberUtils.parseIntSafe(value);
            if (Sports.getById(sportId) != null) {
                sport = sportListEntity.getSportOrNew(sportId);
                parsedSports.add(sport);
            }
            return;
        }
        if (sport == null) {
            return;
        }
        switch (ident) {
            case KEY_POPULAR:
                sportListEntity.setSportPopularFromFeed(sport, "1".equals(value));
                break;
            case KEY_ORDER_IN_LIST:
                int order = NumberUtils.parseIntSafe(value);
                sport.setFeedOrderInList(order);
                if (!sport.isFirstParsed()) {
                    sport.setOrderInList(order);
                }
                break;
            default:
                sport.simpleParseEntity(ident, value, context);
        }
    }

    @Override
    public void endRow(Object context) {
        sport = null;
    }

    @Override
    public void endFeed(Object context) {
        for (SportEntity parsed : parsedSports) {
            parsed.setFirstParsed(true);
        }
        sportListEntity.requestRebuild();
    }

    @Override
    public Object switchContext(String ident, String value, Object context) {
        return null;
    }
}
