/*
 * Maps each kind of detail header to a factory for its DetailHeaderConvertViewManagerProvider.
 * STANDARD and CRICKET both build the duel provider and differ only in the team-info transformer:
 * ranking for STANDARD, cricket for CRICKET. RACING, GOLF and WINTER_SPORT each build their own
 * provider type. Every call creates a new provider, so cached managers are not shared between
 * calls.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.CricketTeamInfoModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.RankingTeamInfoModelTransformer;

public enum HeaderViewType {
    STANDARD {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new DuelDetailHeaderConvertViewManagerProvider(new RankingTeamInfoModelTransformer());
        }
    },
    RACING {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new RacingEventDetailHeaderConvertViewManagerProvider();
        }
    },
    GOLF {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new GolfDetailHeaderConvertViewManagerProvider();
        }
    },
    CRICKET {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new DuelDetailHeaderConvertViewManagerProvider(new CricketTeamInfoModelTransformer());
        }
    },
    WINTER_SPORT {
        @Override
        public DetailHeaderConvertViewManagerProvider makeConvertViewManager() {
            return new WinterSportDetailHeaderConvertViewManagerProvider();
        }
    };

    /**
     * Each constant overrides this method, and because it is abstract any new constant must
     * override it too or the enum will not compile.
     */
    public abstract DetailHeaderConvertViewManagerProvider makeConvertViewManager();

}
