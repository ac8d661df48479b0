/*
 * Builds and caches the ConvertViewManagers for lineup screens: the formation field, player rows,
 * team-member rows and the section header. The field and row managers are kept in separate maps
 * keyed by LineupResourceSet, and each is built on the first request for that set. The section
 * header manager is a single lazy instance. The field manager nests a per-player manager inside a
 * LineupFieldFiller, and each player or row filler gets its incident filler from
 * makeIncidentsViewFiller. The Sport passed to the constructor goes into every player and
 * participant navigator.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.PlayerViewLayoutBinding;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.IncidentsFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.ViewMeasureImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.LineupFieldModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.PlayersRowViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.team.ParticipantPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventDetailCVMFactory;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.view.event.detail.lineup.field.PlayerGridBuilderImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineupConvertViewProvider {
    private ConvertViewManager<SectionHeaderModel> sectionHeaderConvertViewManager;
    /**
     * LineupResourceSet does not override equals or hashCode, so these maps match by instance: two
     * sets built with identical values still get separate cached managers.
     */
    private final Map<LineupResourceSet, ConvertViewManager<FormationFieldModel>> convertViewManagerByType = new HashMap<>();
    private final Map<LineupResourceSet, ConvertViewManager<PlayersRowModel<Player>>> playersRowConvertViewManagerByType = new HashMap<>();
    /**
     * Uses the same row layout and holder as the players map. The only difference is a
     * ParticipantPageNavigatorImpl instead of a PlayerPageNavigatorImpl.
     */
    private final Map<LineupResourceSet, ConvertViewManager<PlayersRowModel<Player>>> teamMembersRowConvertViewManagerByType = new HashMap<>();
    private final Sport sport;

    public LineupConvertViewProvider(final Sport sport) {
        this.sport = sport;
    }

    /**
     * Builds the manager for a single player cell on the field and does not cache it; getFieldFor
     * calls it once per new resource set. Here the incident filler gets limitIncidentsCount true,
     * while both row fillers pass false.
     */
    private ConvertViewManager<Player> makePlayerConvertViewManager(LineupResourceSet resourceSet) {
        PlayerFiller playerFiller = new PlayerFiller(
                resourceSet.getPlayerJerseyResolver(),
                makeIncidentsViewFiller(resourceSet, true),
                new PlayerPageNavigatorImpl(sport, R.drawable.rounded_bg_ripple)
        );

        // Inflated player_view_layout views are bound through PlayerViewLayoutBinding::bind.
        ClassBindingFactory<PlayerViewLayoutBinding> viewLayoutBindingFactory =
                new ClassBindingFactory<>(PlayerViewLayoutBinding::bind, PlayerViewLayoutBinding.class);
        ViewFactory viewFactory = new InflaterViewFactory(R.layout.player_view_layout);
        return new ConvertViewManagerImpl<>(playerFiller, viewLayoutBindingFactory, viewFactory);
    }

    /**
     * Shared by the players and team-members row builders; only the filler passed in differs
     * between them.
     */
    private ConvertViewManager<PlayersRowModel<Player>> makePlayersRowConvertViewManager(ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> rowHolderFiller) {
        ClassViewHolderFactory<PlayersRowViewHolder> viewHolderFactory = new ClassViewHolderFactory<>(PlayersRowViewHolder.class);
        ViewFactory viewViewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_tab_lineup_player_row);
        return new ConvertViewManagerImpl<>(rowHolderFiller, viewHolderFactory, viewViewFactory);
    }

    public ConvertViewManager<FormationFieldModel> getFieldFor(LineupResourceSet resourceSet) {
        if (!convertViewManagerByType.containsKey(resourceSet)) {
            if (resourceSet.getFieldLayout() == 0) {
                // Each time this cached manager is used it logs a WARNING through
                // Kocka.logToCrashlytics, writing the message inside the onEnabled callback, and
                // returns an empty View. It ignores convertView and the model.
                convertViewManagerByType.put(resourceSet, (context, parent, convertView, model) -> {
                    final String reasonMessage = "Using formation field ConvertViewManager with invalid layout LineupResourceSet!";
                    Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager logManager) {
                            logManager.log(reasonMessage);
                        }
                    });

                    return new View(context);
                });
            } else {
                // The field filler lays out player cells with the per-player manager built above
                // and a PlayerGridBuilderImpl.
                LineupFieldFiller playersFiller = new LineupFieldFiller(
                        makePlayerConvertViewManager(resourceSet),
                        new PlayerGridBuilderImpl());
                ClassViewHolderFactory<LineupFieldHolder> viewHolderFactory = new ClassViewHolderFactory<>(LineupFieldHolder.class);

                ViewFactory fieldLayout = new InflaterViewFactory(resourceSet.getFieldLayout());
                ConvertViewManagerImpl playersCVM = new ConvertViewManagerImpl<>(playersFiller, viewHolderFactory, fieldLayout);

                // The field image id is read from the set once, here. The wrapper runs this
                // transformer on the FormationFieldModel before the field manager fills the view.
                LineupFieldModelTransformer playersTransformer =
                        new LineupFieldModelTransformer(resourceSet.getFieldImage());

                convertViewManagerByType.put(resourceSet, new ModelTransformConvertViewManager<>(playersTransformer, playersCVM));
            }
        }

        return convertViewManagerByType.get(resourceSet);
    }

    /**
     * A single lazy instance from EventDetailCVMFactory's big header manager, shared by all
     * resource sets.
     */
    public ConvertViewManager<SectionHeaderModel> getLineupSectionHeaderConvertViewManager() {
        if (sectionHeaderConvertViewManager == null) {
            sectionHeaderConvertViewManager = new EventDetailCVMFactory().createHeaderBigCVM();
        }
        return sectionHeaderConvertViewManager;
    }

    /**
     * Built on the first request for each resource set and then reused; the filler below is
     * created only on that first request.
     */
    public ConvertViewManager<PlayersRowModel<Player>> getPlayersRowFor(LineupResourceSet resourceSet) {
        if (!playersRowConvertViewManagerByType.containsKey(resourceSet)) {
            playersRowConvertViewManagerByType.put(resourceSet, makePlayersRowConvertViewManager(getPlayersRowFillerFor(resourceSet)));
        }

        return playersRowConvertViewManagerByType.get(resourceSet);
    }

    public ConvertViewManager<PlayersRowModel<Player>> getTeamMembersRowFor(LineupResourceSet resourceSet) {
        if (!teamMembersRowConvertViewManagerByType.containsKey(resourceSet)) {
            teamMembersRowConvertViewManagerByType.put(resourceSet, makePlayersRowConvertViewManager(getTeamMemberRowFillerFor(resourceSet)));
        }

        return teamMembersRowConvertViewManagerByType.get(resourceSet);
    }

    private ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> getPlayersRowFillerFor(LineupResourceSet resourceSet) {
        return new PlayersRowHolderFiller(makeIncidentsViewFiller(resourceSet, false), new ViewMeasureImpl(), new PlayerPageNavigatorImpl(sport));
    }

    /**
     * Same as getPlayersRowFillerFor except the navigator, which opens a participant page instead
     * of a player page.
     */
    private ViewHolderFiller<PlayersRowViewHolder, PlayersRowModel<Player>> getTeamMemberRowFillerFor(LineupResourceSet resourceSet) {
        return new PlayersRowHolderFiller(makeIncidentsViewFiller(resourceSet, false), new ViewMeasureImpl(), new ParticipantPageNavigatorImpl(sport));
    }

    /**
     * Passes the set's group limit (5 unless the builder changed it) and the limitIncidentsCount
     * flag through to IncidentsFiller. Field players call this with true, and both row fillers
     * call it with false.
     */
    public ViewHolderFiller<TextView, List<Incident>> makeIncidentsViewFiller(LineupResourceSet resourceSet, boolean limitIncidentsCount) {
        return new IncidentsFiller(
                resourceSet.getIncidentIconResolver(),
                new TextViewWithIconImpl(),
                new IconSpanFactoryWithTranslateX(),
                resourceSet.getGroupIncidentsCountLimit(),
                limitIncidentsCount);
    }
}
