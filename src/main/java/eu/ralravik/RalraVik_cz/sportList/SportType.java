/*
 * A fixed list of sports. Each constant carries the numeric feed id, two string resources (the
 * sport name and the menu name) and the id of its parent, with 0 for none. Parents are resolved by
 * id through getById. Sports builds its Sport objects in declaration order, so each parent has to
 * be declared before its children. The resource set is built lazily, once per constant, on the
 * first request.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;

/**
 * The sports the app knows, with the sport id the feeds use (SA÷<id>; the same ids as
 * multiplatform's Sport), their name texts, and the parent of the sports that are listed under
 * another one (auto and moto racing under motorsport, the winter disciplines under winter sports).
 */
public enum SportType implements SportTypeParams {
    /**
     * The ids are not contiguous: 20 and 27 are skipped. The id is therefore not the ordinal and
     * has to be looked up with getById.
     */
    SOCCER(1, R.string.PHP_TRANS_SPORT_SOCCER, R.string.PHP_TRANS_MENU_SOCCER, 0),
    TENNIS(2, R.string.PHP_TRANS_SPORT_TENNIS, R.string.PHP_TRANS_MENU_TENNIS, 0),
    BASKETBALL(3, R.string.PHP_TRANS_SPORT_BASKETBALL, R.string.PHP_TRANS_MENU_BASKETBALL, 0),
    HOCKEY(4, R.string.PHP_TRANS_SPORT_HOCKEY, R.string.PHP_TRANS_MENU_HOCKEY, 0),
    AMERICAN_FOOTBALL(5, R.string.PHP_TRANS_SPORT_AMERICAN_FOOTBALL, R.string.PHP_TRANS_MENU_AMERICAN_FOOTBALL, 0),
    BASEBALL(6, R.string.PHP_TRANS_SPORT_BASEBALL, R.string.PHP_TRANS_MENU_BASEBALL, 0),
    HANDBALL(7, R.string.PHP_TRANS_SPORT_HANDBALL, R.string.PHP_TRANS_MENU_HANDBALL, 0),
    RUGBY_UNION(8, R.string.PHP_TRANS_SPORT_RUGBY_UNION, R.string.PHP_TRANS_MENU_RUGBY_UNION, 0),
    FLOORBALL(9, R.string.PHP_TRANS_SPORT_FLOORBALL, R.string.PHP_TRANS_MENU_FLOORBALL, 0),
    BANDY(10, R.string.PHP_TRANS_SPORT_BANDY, R.string.PHP_TRANS_MENU_BANDY, 0),
    FUTSAL(11, R.string.PHP_TRANS_SPORT_FUTSAL, R.string.PHP_TRANS_MENU_FUTSAL, 0),
    VOLLEYBALL(12, R.string.PHP_TRANS_SPORT_VOLLEYBALL, R.string.PHP_TRANS_MENU_VOLLEYBALL, 0),
    CRICKET(13, R.string.PHP_TRANS_SPORT_CRICKET, R.string.PHP_TRANS_MENU_CRICKET, 0),
    DARTS(14, R.string.PHP_TRANS_SPORT_DARTS, R.string.PHP_TRANS_MENU_DARTS, 0),
    SNOOKER(15, R.string.PHP_TRANS_SPORT_SNOOKER, R.string.PHP_TRANS_MENU_SNOOKER, 0),
    BOXING(16, R.string.PHP_TRANS_SPORT_BOXING, R.string.PHP_TRANS_MENU_BOXING, 0),
    BEACH_VOLLEYBALL(17, R.string.PHP_TRANS_SPORT_BEACH_VOLLEYBALL, R.string.PHP_TRANS_MENU_BEACH_VOLLEYBALL, 0),
    AUSSIE_RULES(18, R.string.PHP_TRANS_SPORT_AUSSIE_RULES, R.string.PHP_TRANS_MENU_AUSSIE_RULES, 0),
    RUGBY_LEAGUE(19, R.string.PHP_TRANS_SPORT_RUGBY_LEAGUE, R.string.PHP_TRANS_MENU_RUGBY_LEAGUE, 0),
    BADMINTON(21, R.string.PHP_TRANS_SPORT_BADMINTON, R.string.PHP_TRANS_MENU_BADMINTON, 0),
    WATER_POLO(22, R.string.PHP_TRANS_SPORT_WATER_POLO, R.string.PHP_TRANS_MENU_WATER_POLO, 0),
    GOLF(23, R.string.PHP_TRANS_SPORT_GOLF, R.string.PHP_TRANS_MENU_GOLF, 0),
    FIELD_HOCKEY(24, R.string.PHP_TRANS_SPORT_FIELD_HOCKEY, R.string.PHP_TRANS_MENU_FIELD_HOCKEY, 0),
    TABLE_TENNIS(25, R.string.PHP_TRANS_SPORT_TABLE_TENNIS, R.string.PHP_TRANS_MENU_TABLE_TENNIS, 0),
    BEACH_SOCCER(26, R.string.PHP_TRANS_SPORT_BEACH_SOCCER, R.string.PHP_TRANS_MENU_BEACH_SOCCER, 0),
    MMA(28, R.string.PHP_TRANS_SPORT_MMA, R.string.PHP_TRANS_MENU_MMA, 0),
    NETBALL(29, R.string.PHP_TRANS_SPORT_NETBALL, R.string.PHP_TRANS_MENU_NETBALL, 0),
    PESAPALLO(30, R.string.PHP_TRANS_SPORT_PESAPALLO, R.string.PHP_TRANS_MENU_PESAPALLO, 0),
    MOTORSPORT(31, R.string.PHP_TRANS_SPORT_MOTORSPORT, R.string.PHP_TRANS_MENU_MOTORSPORT, 0),
    /**
     * 31 is the id of MOTORSPORT. A parent id must match a constant declared earlier, because
     * Sports looks the parent up in the map it is still filling and would otherwise find null.
     */
    AUTORACING(32, R.string.PHP_TRANS_SPORT_MOTORSPORT_AUTO_RACING, R.string.PHP_TRANS_MENU_MOTORSPORT_AUTO_RACING, 31),
    MOTORACING(33, R.string.PHP_TRANS_SPORT_MOTORSPORT_MOTO_RACING, R.string.PHP_TRANS_MENU_MOTORSPORT_MOTO_RACING, 31),
    CYCLING(34, R.string.PHP_TRANS_SPORT_CYCLING, R.string.PHP_TRANS_MENU_CYCLING, 0),
    HORSE_RACING(35, R.string.PHP_TRANS_SPORT_HORSE_RACING, R.string.PHP_TRANS_MENU_HORSE_RACING, 0),
    ESPORTS(36, R.string.PHP_TRANS_SPORT_ESPORTS, R.string.PHP_TRANS_MENU_ESPORTS, 0),
    WINTER_SPORTS(37, R.string.PHP_TRANS_SPORT_WINTER_SPORTS, R.string.PHP_TRANS_MENU_WINTER_SPORTS, 0),
    /**
     * 37 is the id of WINTER_SPORTS; all four winter disciplines use it as their parent.
     */
    SKI_JUMPING(38, R.string.PHP_TRANS_SPORT_WINTER_SPORTS_SKI_JUMPING, R.string.PHP_TRANS_MENU_WINTER_SPORTS_SKI_JUMPING, 37),
    ALPINE_SKIING(39, R.string.PHP_TRANS_SPORT_WINTER_SPORTS_ALPINE_SKIING, R.string.PHP_TRANS_MENU_WINTER_SPORTS_ALPINE_SKIING, 37),
    CROSS_COUNTRY(40, R.string.PHP_TRANS_SPORT_WINTER_SPORTS_CROSS_COUNTRY, R.string.PHP_TRANS_MENU_WINTER_SPORTS_CROSS_COUNTRY, 37),
    BIATHLON(41, R.string.PHP_TRANS_SPORT_WINTER_SPORTS_BIATHLON, R.string.PHP_TRANS_MENU_WINTER_SPORTS_BIATHLON, 37),
    KABADDI(42, R.string.PHP_TRANS_SPORT_KABADDI, R.string.PHP_TRANS_MENU_KABADDI, 0);

    /**
     * Marks a top-level sport. No constant has 0 as its own id, so this value cannot clash with a
     * real parent.
     */
    private static final int NO_PARENT = 0;

    private final int id;
    private final int nameRes;
    private final int menuNameRes;
    /**
     * Holds the parent's id, or NO_PARENT. It is turned into a SportType only when
     * getParentSportType is called, and that costs a linear search each time.
     */
    private final int parentId;
    /**
     * Not final: it is filled on the first getResourceSet call and reused after that, so read it
     * only through that synchronized getter.
     */
    private ResourceSet resourceSet;

    SportType(int id, int nameRes, int menuNameRes, int parentId) {
        this.id = id;
        this.nameRes = nameRes;
        this.menuNameRes = menuNameRes;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    @Override
    public synchronized ResourceSet getResourceSet() {
        if (resourceSet == null) {
            resourceSet = ResourceSet.forSportType(this);
        }
        return resourceSet;
    }

    public int getMenuNameRes() {
        return menuNameRes;
    }

    /**
     * The sport this one is listed under, or null for a top-level sport.
     */
    public SportType getParentSportType() {
        // Example: AUTORACING has parentId 31, so getById(31) returns MOTORSPORT. SOCCER has 0 and
        // gets null without any search.
        return parentId == NO_PARENT ? null : getById(parentId);
    }

    /**
     * Null for an id no constant has.
     */
    public static SportType getById(int id) {
        // values() returns a fresh copy of the 40 constants on each call, and the scan is linear.
        // The ids are unique, so at most one constant matches.
        for (SportType sportType : values()) {
            if (sportType.id == id) {
                return sportType;
            }
        }
        return null;
    }
}
