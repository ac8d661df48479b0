/*
 * Holds one sport's data as plain mutable state: only the id is fixed at construction, while
 * names, flags and counts are set later through setters or, for the popularity and order values,
 * written straight into public fields. No setter checks its input, so null names and negative
 * counts are stored as given.
 */
package eu.ralravik.RalraVik_cz.data;

/**
 * One sport of the sport list: its names, event counts from the sport list feed, and whether it
 * is popular and where (the current state and the feed's default).
 */
public class SportModel {

    /**
     * The only value fixed for the object's lifetime; there is no setter.
     */
    private final int id;
    private String name;
    private String menuName;
    private String menuSubTitle;
    private boolean markAsNew;
    /**
     * The counts stay 0 until a setter fills them.
     */
    private int liveEventsCount;
    private int todayEventsCount;

    /**
     * Public, yet also read by isPopular() and written by setPopular(); both paths share this one
     * field.
     */
    public boolean isPopular;
    /**
     * This field and the two below have no accessors, so callers write them directly.
     */
    public boolean feedIsPopular;
    public int orderInList;
    public int feedOrderInList;

    public SportModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuSubTitle() {
        return menuSubTitle;
    }

    public void setMenuSubTitle(String menuSubTitle) {
        this.menuSubTitle = menuSubTitle;
    }

    public boolean isMarkAsNew() {
        return markAsNew;
    }

    public void setMarkAsNew(boolean markAsNew) {
        this.markAsNew = markAsNew;
    }

    public int getLiveEventsCount() {
        return liveEventsCount;
    }

    public void setLiveEventsCount(int liveEventsCount) {
        this.liveEventsCount = liveEventsCount;
    }

    public int getTodayEventsCount() {
        return todayEventsCount;
    }

    public void setTodayEventsCount(int todayEventsCount) {
        this.todayEventsCount = todayEventsCount;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }
}
