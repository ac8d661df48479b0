/*
 * Builds the convert-view managers that render event list rows, with one enum constant per kind of
 * row. Each constant lazily creates and caches one manager per layout name; that manager combines
 * a filler from the shared filler factory, a view holder class and a layout inflater. Every call
 * then wraps the cached manager in a new ModelTransformConvertViewManager with a fresh transformer
 * from EventEntity to that row's model. As a result, fillers and inflaters are shared across
 * calls, while transformers, some of which carry per-call config, are not.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.HorseEventViewModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.ViewHolderFillerMultiCompat;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;

import java.util.HashMap;
import java.util.Map;

class EventViewFactory {

    /**
     * A single filler factory shared by every enum constant, reached through
     * getEventListFillerFactory from inside the constant bodies.
     */
    private static final EventListFillerFactory eventListFillerFactory = new EventListFillerFactory();

    static EventListFillerFactory getEventListFillerFactory() {
        return EventViewFactory.eventListFillerFactory;
    }

    /**
     * Each constant keeps its own cache map, so equal layout names under different constants
     * produce separate managers.
     */
    public enum FillerType {
        DUEL {
            // Cache keyed by the layout enum name; an entry lives for as long as the enum constant
            // does.
            private final Map<String, ConvertViewManager<EventListDuelModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeDuelEventFiller(layout.getResource()));
                }
                // A new transformer per call, sharing the cached filler for this layout.
                EventListDuelModelTransformer modelTransformer = new EventListDuelModelTransformer();
                return new ModelTransformConvertViewManager<>(modelTransformer, fillers.get(key));
            }

            private ConvertViewManager<EventListDuelModel> makeDuelEventFiller(int layout) {
                // The duel filler is wrapped in ViewHolderFillerMultiCompat before it is handed to
                // the manager, as in the other duel-style constants.
                return new ConvertViewManagerImpl<>(
                        new ViewHolderFillerMultiCompat<>(
                                getEventListFillerFactory().makeDuel(false)
                        ),
                        new ClassViewHolderFactory<>(EventListDuelHolder.class),
                        new InflaterViewFactory(layout)
                );
            }
        },
        NO_DUEL_GOLF{
            private final Map<String, ConvertViewManager<NoDuelGolfEventModel>> fillers = new HashMap<>();
            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeNoDuelGolfEventFiller(layout.getResource()));
                }
                // The golf transformer takes no config, so the first-in-list setting has no effect
                // on golf rows.
                return new ModelTransformConvertViewManager<>(new NoDuelGolfEventModelTransformer(), fillers.get(key));
            }

            private ConvertViewManager<NoDuelGolfEventModel> makeNoDuelGolfEventFiller(int layout) {
                return new ConvertViewManagerImpl<>(
                        getEventListFillerFactory().makeNoDuelGolf(false),
                        new ClassViewHolderFactory<>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(layout)
                );
            }
        },
        NO_DUEL_RACING {
            private final Map<String, ConvertViewManager<RaceEventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeRacingEventFiller(layout.getResource()));
                }
                // The first-in-list flag is passed per call to the transformer, while the filler
                // stays cached per layout.
                return new ModelTransformConvertViewManager<>(new EventEntityToRaceEventViewModelTransformer(config.isFirstInList()), fillers.get(key));
            }

            private ConvertViewManager<RaceEventViewModel> makeRacingEventFiller(int layout) {
                return new ConvertViewManagerImpl<>(
                        getEventListFillerFactory().makeNoDuelRacing(),
                        new ClassViewHolderFactory<>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(layout)
                );
            }
        },
        NO_DUEL_HORSE {
            private final Map<String, ConvertViewManager<HorseEventViewModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeHorseEventFiller(layout.getResource()));
                }
                // Uses the horse transformer with its default odds setting, because setShowOdds is
                // not called here.
                return new ModelTransformConvertViewManager<>(new EventEntityToHorseEventViewModelTransformer(), fillers.get(key));
            }

            private ConvertViewManager<HorseEventViewModel> makeHorseEventFiller(int layout) {
                return new ConvertViewManagerImpl<>(
                        getEventListFillerFactory().makeNoDuelHorseRacing(false),
                        new ClassViewHolderFactory<>(NoDuelEventListViewHolder.class),
                        new InflaterViewFactory(layout)
                );
            }
        },
        NO_DUEL_COLUMNS {
            private final Map<String, ConvertViewManager<ColumnsEventModel>> fillers = new HashMap<>();

            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                // The cache key is the layout name only, so the columns passed on the first call
                // for a layout are baked into its filler. Later calls for the same layout with
                // different columns reuse those first columns.
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeEventFiller(layout.getResource(), columns));
                }
                // The first-in-list flag travels with the transformer, which is where the row's
                // first flag can come from.
                return new ModelTransformConvertViewManager<>(new ColumnsEventModelTransformer(config.isFirstInList()), fillers.get(key));
            }

            private ConvertViewManager<ColumnsEventModel> makeEventFiller(int layout, ColumnsEventType[] columns) {
                return new ConvertViewManagerImpl<>(
                        getEventListFillerFactory().makeNoDuelColumns(columns),
                        new ClassViewHolderFactory<>(ColumnsEventHolder.class),
                        new InflaterViewFactory(layout, R.id.flColumns, R.layout.event_list_no_duel_columns_cols)
                );
            }
        },
        /**
         * Same shape as DUEL, but built with the tennis duel filler.
         */
        TENNIS_DUEL {
            private final Map<String, ConvertViewManager<EventListDuelModel>> fillers = new HashMap<>();
            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeDuelEventFiller(layout.getResource()));
                }
                EventListDuelModelTransformer modelTransformer = new EventListDuelModelTransformer();
                return new ModelTransformConvertViewManager<>(modelTransformer, fillers.get(key));
            }

            private ConvertViewManager<EventListDuelModel> makeDuelEventFiller(int layout) {
                return new ConvertViewManagerImpl<>(
                        new ViewHolderFillerMultiCompat<>(
                                getEventListFillerFactory().makeDuelTennis(false)
                        ),
                        new ClassViewHolderFactory<>(EventListDuelHolder.class),
                        new InflaterViewFactory(layout)
                );
            }
        },
        /**
         * Same shape as DUEL, but built with the darts duel filler.
         */
        DARTS {
            private final Map<String, ConvertViewManager<EventListDuelModel>> fillers = new HashMap<>();
            @Override
            public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns) {
                String key = layout.name();
                if (!fillers.containsKey(key)) {
                    fillers.put(key, makeEventFiller(layout.getResource()));
                }
                EventListDuelModelTransformer modelTransformer = new EventListDuelModelTransformer();
                return new ModelTransformConvertViewManager<>(modelTransformer, fillers.get(key));
            }

            private ConvertViewManager<EventListDuelModel> makeEventFiller(int layout) {
                return new ConvertViewManagerImpl<>(
                        new ViewHolderFillerMultiCompat<>(
                                getEventListFillerFactory().makeDuelDarts(false)
                        ),
                        new ClassViewHolderFactory<>(EventListDuelHolder.class),
                        new InflaterViewFactory(layout)
                );
            }
        };

        /**
         * Each constant implements this method, so callers select the row kind through the
         * constant.
         */
        public abstract ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config, Layout layout, ColumnsEventType[] columns);
    }
}
