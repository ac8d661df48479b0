package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.LeagueCategory;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.StageTimeConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantLogoType;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarSport;
import eu.ralravik.multiplatform.config.Config;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;
import eu.ralravik.multiplatform.config.detail.feedType.MatchHistoryType;
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One sport of this build (see Sports): its type, where it stands in the sport tree, its layout
 * helper and texts, and the main bookmaker that the event list feed sets for it.
 */
public final class Sport implements ActionBarSport, SportAndSportTypeParamsIntersection {

    private final SportType sportType;
    private final Sport parentSport;
    private final List<Sport> childrenSports = new ArrayList<>();
    private final LayoutHelper layoutHelper;
    private final Bookmaker mainBookmaker = new Bookmaker();

    Sport(SportType sportType, Sport parentSport) {
        this.sportType = sportType;
        this.parentSport = parentSport;
        this.layoutHelper = new LayoutHelperImpl(sportType);
        if (parentSport != null) {
            parentSport.childrenSports.add(this);
        }
    }

    @Override
    public int getId() {
        return sportType.getId();
    }

    public SportType getSportType() {
        return sportType;
    }

    public int getNameRes() {
        return sportType.getNameRes();
    }

    /**
     * The menu name of the sport this one is listed under, shown below its name in the sport menu;
     * 0 (no text) for a top-level sport.
     */
    public int getMenuSubTitleRes() {
        return parentSport == null ? 0 : parentSport.getSportType().getMenuNameRes();
    }

    /**
     * The sport this one is listed under, or null for a top-level sport.
     */
    public Sport getParentSport() {
        return parentSport;
    }

    public List<Sport> getChildrenSports() {
        return Collections.unmodifiableList(childrenSports);
    }

    /**
     * True for a sport that other sports are listed under.
     */
    public boolean isParentSport() {
        return !childrenSports.isEmpty();
    }

    /**
     * The shared config of this sport's duel events, or its default config for a sport without
     * duels.
     */
    private Config getDuelConfig() {
        Config config = ConfigResolver.INSTANCE.forSettings(Settings.Companion.getForDuel(getId()));
        return ConfigResolver.INSTANCE.isValid(config)
                ? config
                : ConfigResolver.INSTANCE.forSettings(Settings.Companion.getDefault(getId()));
    }

    /**
     * True for a sport whose duel config has a player page.
     */
    public boolean isPlayerPageEnabled() {
        return getDuelConfig().getPlayerPage() != null;
    }

    /**
     * Whether the score is shown in one row (the duel config's single-row result).
     */
    public boolean hasSingleRowScore() {
        return getDuelConfig().getDetail().isSingleRowResult();
    }

    public ParticipantLogoType getParticipantLogoType() {
        return ParticipantLogoType.valueOf(getDuelConfig().getDetail().getParticipantLogoType().name());
    }

    /**
     * Detail tabs this sport adds to the common ones.
     */
    public List<DetailTabType> getAdditionalDetailTabs() {
        return getDuelConfig().getDetail().getAdditionalTabs();
    }

    @Override
    public ResourceSet getResourceSet() {
        return sportType.getResourceSet();
    }

    /**
     * A parent sport has no events of its own, so it has no participant pages; every other sport
     * has them (the feature switch of the project is checked apart, by the callers).
     */
    @Override
    public boolean isParticipantPageEnabled() {
        return !isParentSport();
    }

    /**
     * Whether the sport's events are duels (it has a duel config) or races and tournaments
     * without a duel (a no-duel config).
     */
    private boolean hasDuelConfig() {
        return ConfigResolver.INSTANCE.isValid(ConfigResolver.INSTANCE.forSettings(Settings.Companion.getForDuel(getId())));
    }

    private boolean hasNoDuelConfig() {
        return ConfigResolver.INSTANCE.isValid(ConfigResolver.INSTANCE.forSettings(Settings.Companion.getForNoDuel(getId())));
    }

    /**
     * The match history tabs (feed TAB_NAME) become a menu where the sport uses the regular match
     * history feed.
     */
    @Override
    public boolean hasMatchHistorySubMenu() {
        return getDuelConfig().getDetail().getMatchHistoryType() == MatchHistoryType.REGULAR;
    }

    /**
     * Race sports list their tournaments by stages (races); golf tournaments have none.
     */
    @Override
    public boolean isLeagueStagesFragmentEnabled() {
        return hasNoDuelConfig() && sportType != SportType.GOLF;
    }

    /**
     * Every sport but a parent one has participants to follow.
     */
    @Override
    public boolean isMyTeamsEnabled() {
        return !isParentSport();
    }

    /**
     * Team logos are shown in the event list where the detail shows participant logos (not
     * country flags).
     */
    @Override
    public boolean isParticipantLogoInEventListEnabled() {
        return getParticipantLogoType() == ParticipantLogoType.PARTICIPANT;
    }

    /**
     * A sport with neither a duel nor a no-duel config has no event detail to open.
     */
    @Override
    public boolean isEventDetailDisabled() {
        return !hasDuelConfig() && !hasNoDuelConfig();
    }

    /**
     * Tennis tournaments come in categories (tour levels), which order its leagues.
     */
    @Override
    public LeagueCategory getLeagueCategory() {
        return sportType == SportType.TENNIS ? LeagueCategory.CATEGORY : LeagueCategory.DEFAULT;
    }

    /**
     * Team members open their player page.
     */
    @Override
    public boolean isTeamMemberProfileEnabled() {
        return isPlayerPageEnabled();
    }

    /**
     * A results summary (score by part) is all in the event list rows, so it is updated from
     * them; an incidents summary needs the detail feed.
     */
    public boolean isEventSummaryUpdatedFromEventList() {
        return getDuelConfig().getDetail().getSummaryType().isResults();
    }

    /**
     * My games entries of a sport without duels are never duels, whatever their key.
     */
    public boolean useMyGamesNonDuelUrlOverride() {
        return !hasDuelConfig();
    }

    /**
     * What depends on this sport in its duel leagues (the player page config, among others).
     */
    public Dependency getParams() {
        return Dependency.getForConfig(DependencyConfig.forSport(this));
    }

    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    public StageTimeConfig getStageTime(boolean isSevenRugby) {
        return StageTimesImpl.getBySport(sportType, isSevenRugby);
    }

    /**
     * The text of a Translates key for this sport.
     */
    public String getTrans(int who) {
        return Translate.INSTANCE.get(getTabTransRes(who));
    }

    /**
     * The string resource of a Translates key; TRANS_EMPTY gives 0.
     */
    public int getTabTransRes(int who) {
        return SportTranslates.INSTANCE.get(who);
    }

    /**
     * Bet type and bookmaker id of this sport, set by the event list feed.
     */
    public Bookmaker getMainBookmaker() {
        return mainBookmaker;
    }

    @Override
    public String toString() {
        return sportType.name();
    }
}
