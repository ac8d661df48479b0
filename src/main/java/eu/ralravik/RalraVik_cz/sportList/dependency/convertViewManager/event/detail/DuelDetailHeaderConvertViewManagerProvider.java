/*
 * Builds one ConvertViewManager for duel-style event detail headers and keeps it for reuse. It
 * wires a DuelViewFiller from event-stage, stream-button, audio-comments, service and team-info
 * fillers. The first getConvertViewProvider call builds the whole graph, and every later call
 * returns that same instance. The team-info transformer given to the constructor is the only part
 * that changes between provider instances. Login state is not read at build time: a function that
 * queries the user repository on each call is handed to the audio-comments button filler.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.hilt.modules.AudioCommentsManagerProvider;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.EventWinnerHighlightFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.TeamInfoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.TeamInfoModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.WinnerModelFactory;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.spannable.BlinkFillerImpl;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdaterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.StreamButtonFillerImpl;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonFiller;
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageFiller;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceFiller;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundFiller;
import eu.ralravik.multiplatform.user.UserRepository;

import kotlin.jvm.functions.Function0;

public class DuelDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {
    /**
     * Null until the first getConvertViewProvider call; after that it holds the single manager
     * returned to every caller.
     */
    private ConvertViewManager<EventModel> duelEventDetailHeaderConvertView;
    private final ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer;
    private final UserRepository userRepository;

    /**
     * Package-private, so instances come from inside this package, as HeaderViewType does. The
     * user repository is taken once from the User singleton here and kept for the lambda from
     * getIsLoggedInGetter.
     */
    DuelDetailHeaderConvertViewManagerProvider(ModelTransformer<EventModel, TeamInfoModel> teamInfoModelTransformer) {
        this.teamInfoModelTransformer = teamInfoModelTransformer;
        userRepository = User.getInstance().userRepository;
    }

    /**
     * The model argument is never read. All headers served by this provider share one filler
     * chain, and any settings read below stay fixed once the first call has run.
     */
    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(EventModel model) {
        if (duelEventDetailHeaderConvertView == null) {

            // the header view is the parent group itself
            ViewFactory headerViewFactory = (context, parent) -> parent;
            // This one EventStageFiller is passed both to the PeriodicViewHolderFiller and to the
            // PeriodicEventStageFiller below, so both paint the stage through the same blink
            // filler.
            EventStageFiller eventStageFiller = new EventStageFiller(new BlinkFillerImpl());
            // The periodic filler runs its updates on the application-wide handler with a period
            // of 1000L, and it repaints through the shared eventStageFiller.
            PeriodicViewHolderFiller periodicViewHolderFiller =
                    new PeriodicViewHolderFiller<>(
                            new ViewUpdaterFactoryImpl<>(),
                            App.getInstance().getHandler(),
                            1000L,
                            eventStageFiller
                    );
            StreamButtonFillerImpl streamButtonFiller = new StreamButtonFillerImpl();
            AudioCommentsManagerProvider audioCommentsManagerProvider = new AudioCommentsManagerProvider();

            // Config.INSTANCE's login-required flag for audio comments is read only here, on the
            // first build. Because the manager is cached, a later change to that flag does not
            // reach this button filler.
            DuelViewFiller headerViewFiller = new DuelViewFiller(new TextWithBackgroundFiller(),
                    teamInfoModelTransformer,
                    new EventViewFiller(new EventWinnerHighlightFiller(), new WinnerModelFactory()),
                    new ServiceFiller(), new TeamInfoFiller(), MyTeams.getInstance(), audioCommentsManagerProvider,
                    new AudioCommentsStreamButtonFiller(streamButtonFiller,
                            Config.INSTANCE.getFeatures().getAudioCommentsLoginRequired(),
                            getIsLoggedInGetter()
                    ), Config.INSTANCE, new PeriodicEventStageFiller(eventStageFiller, periodicViewHolderFiller));

            ClassViewHolderFactory<DuelViewHolder> viewHolderFactory = new ClassViewHolderFactory<>(DuelViewHolder.class);

            // The outer manager applies DuelViewModelTransformer to the EventModel and passes the
            // result to the inner manager. The inner manager combines the duel filler, the
            // DuelViewHolder factory and the view factory that returns the parent group.
            duelEventDetailHeaderConvertView = new ModelTransformConvertViewManager<>(
                    new DuelViewModelTransformer(),
                    new ConvertViewManagerImpl<>(
                            headerViewFiller,viewHolderFactory, headerViewFactory));
        }
        return duelEventDetailHeaderConvertView;
    }

    /**
     * A new lambda is returned on each call, and it asks the repository again each time it runs.
     * The button filler therefore sees the current login state, not the state when the manager was
     * built.
     */
    public Function0<Boolean> getIsLoggedInGetter() {
        return () -> userRepository.isUserLoggedIn();
    }
}
