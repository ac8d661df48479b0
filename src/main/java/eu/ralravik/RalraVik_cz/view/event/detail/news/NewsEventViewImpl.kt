/*
 * Adapts a news event row to the shared NewsEventView interface. Each getter wraps one view from
 * the row's viewHolder in a platform wrapper (CPViewImpl, CPTextViewImpl or a CPImageLogoWidget)
 * that shared code can then fill. A getter builds a new wrapper on every call, so callers get
 * fresh wrapper objects around the same underlying view. Row click handling comes from the
 * constructor's listener provider, which takes the event id and is applied to the whole row.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPImageViewImpl
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPTextViewImpl
import eu.ralravik.RalraVik_cz.viewCP.basePlatform.CPViewImpl
import eu.ralravik.RalraVik_cz.viewCP.callbacksPlatform.CPNewsImageLogoCallbacks
import eu.ralravik.sharedlib.data.table.view.news.NewsEventView
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget

/**
 * onMoreClickListenerProvider maps an event id to the row's click listener. It may return null,
 * and that null is then set as the root's listener.
 */
class NewsEventViewImpl(
    private val onMoreClickListenerProvider: (String) -> View.OnClickListener?
): RowDefaultViewImpl<NewsEventViewHolder>(), NewsEventView {

    /**
     * A null event id skips the call entirely, so any listener set earlier on the root stays in
     * place. A non-null id replaces that listener with the provider's result.
     */
    override fun fillEventId(eventId: String?) {
        eventId?.let {
            viewHolder.root.setOnClickListener(onMoreClickListenerProvider(it))
        }
    }

    /**
     * The background getters wrap the home and away border views, numbered 1 and 2, in plain
     * CPViewImpl instances.
     */
    override fun getImageBackgroundWidgetAway1(): CPView<*> {
        return CPViewImpl(viewHolder.playerBackgroundBorderAway)
    }

    override fun getImageBackgroundWidgetAway2(): CPView<*> {
        return CPViewImpl(viewHolder.playerBackgroundBorderAway2)
    }

    override fun getImageBackgroundWidgetHome1(): CPView<*> {
        return CPViewImpl(viewHolder.playerBackgroundBorderHome)
    }

    override fun getImageBackgroundWidgetHome2(): CPView<*> {
        return CPViewImpl(viewHolder.playerBackgroundBorderHome2)
    }

    /**
     * Each logo getter pairs an image view, resolved through the shared IconResourceResolverImpl
     * instance, with a new CPNewsImageLogoCallbacks. The four logo getters differ only in which
     * view they wrap.
     */
    override fun getImageLogoWidgetAway1(): CPImageLogoWidget<*> {
        return CPImageLogoWidget(
            CPImageViewImpl(viewHolder.newsEventRowLogoAway, IconResourceResolverImpl.getInstance()),
            CPNewsImageLogoCallbacks()
        )
    }

    override fun getImageLogoWidgetAway2(): CPImageLogoWidget<*> {
        return CPImageLogoWidget(
            CPImageViewImpl(
                viewHolder.newsEventRowLogoAway2,
                IconResourceResolverImpl.getInstance()
            ),
            CPNewsImageLogoCallbacks()
        )
    }

    override fun getImageLogoWidgetHome1(): CPImageLogoWidget<*> {
        return CPImageLogoWidget(
            CPImageViewImpl(viewHolder.newsEventRowLogoHome, IconResourceResolverImpl.getInstance()),
            CPNewsImageLogoCallbacks()
        )
    }

    override fun getImageLogoWidgetHome2(): CPImageLogoWidget<*> {
        return CPImageLogoWidget(
            CPImageViewImpl(viewHolder.newsEventRowLogoHome2, IconResourceResolverImpl.getInstance()),
            CPNewsImageLogoCallbacks()
        )
    }

    /**
     * The text getters return thin CPTextViewImpl wrappers. Each one maps to the holder view of
     * matching meaning: final score, participant names, scores, delimiter, stage info and start
     * time.
     */
    override fun getTextViewFinalScore(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.scoreFinal)
    }

    override fun getTextViewParticipantNameAway(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.newsEventRowNameAway)
    }

    override fun getTextViewParticipantNameHome(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.newsEventRowNameHome)
    }

    override fun getTextViewScoreAway(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.scoreAway)
    }

    override fun getTextViewScoreDelimiter(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.scoreDelimiter)
    }

    override fun getTextViewScoreHome(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.scoreHome)
    }

    override fun getTextViewStageInfo(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.stageInfo)
    }

    override fun getTextViewStartTime(): CPTextView<*> {
        return CPTextViewImpl(viewHolder.startTime)
    }
}
