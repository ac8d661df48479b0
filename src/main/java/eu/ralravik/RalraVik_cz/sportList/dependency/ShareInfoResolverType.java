package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.CricketEventShareInfo;
import eu.ralravik.RalraVik_cz.data.event.EventNoDuelShareInfo;
import eu.ralravik.RalraVik_cz.data.event.EventShareInfo;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.appLinks.AppLinksEntityResolverImpl;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;

/**
 * How an event's share text is made: duel events share "Home - Away" with the score, cricket
 * events their cricket score, events without a duel the event name. Each share links to the event
 * on the app links domain.
 */
public enum ShareInfoResolverType {
    EVENT {
        @Override
        public ShareIconView.ShareInfo getShareInfo(ResultsModel model) {
            return new EventShareInfo(model, moreInfo(), domain(), new AppLinksEntityResolverImpl());
        }
    },
    EVENT_NODUEL {
        @Override
        public ShareIconView.ShareInfo getShareInfo(ResultsModel model) {
            return new EventNoDuelShareInfo(model, moreInfo(), domain(), new AppLinksEntityResolverImpl());
        }
    },
    CRICKET {
        @Override
        public ShareIconView.ShareInfo getShareInfo(ResultsModel model) {
            return new CricketEventShareInfo(model, moreInfo(), domain(), new AppLinksEntityResolverImpl());
        }
    };

    public abstract ShareIconView.ShareInfo getShareInfo(ResultsModel model);

    private static String moreInfo() {
        return Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SHARE_MORE_INFO);
    }

    private static String domain() {
        return Config.INSTANCE.getNetwork().getUrls().getApplinksDomain();
    }
}
