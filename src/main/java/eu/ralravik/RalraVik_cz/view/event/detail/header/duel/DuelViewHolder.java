/*
 * Binds the views of the two-participant event detail header once, when the holder is built, so
 * later fill code can reach them through fields without repeated lookups. The view fields such as
 * homeName, startTime, resultBox and periodicEventStageHolder are not declared here, so they are
 * inherited from EventViewFiller.EventViewHolder. The constructor also wraps some views in
 * platform-neutral helpers: the two service icons go into a ServiceHolder, and the stage text goes
 * into a PeriodicEventStageHolder. Fill code can then drive those helpers with shared models.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;
import eu.ralravik.core.ui.MPView.MPViewJavaCompat;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceHolder;

/**
 * The holder owns no data. It only keeps references to views inside rootView, so it stays valid
 * only as long as that view tree lives.
 */
public class DuelViewHolder extends EventViewFiller.EventViewHolder {

    View rootView;
    ViewGroup homeImage;
    ViewGroup awayImage;
    MyTeamsIconViewLegacy homeParticipantMyTeamsIcon;
    MyTeamsIconViewLegacy awayParticipantMyTeamsIcon;
    public TextView eventInfo;
    TextView eventInfoMatch;
    Button streamButton;
    ServiceHolder serviceHolder;
    TeamInfoHolder teamInfoHolder;

    /**
     * Every lookup runs against rootView, so the layout passed in must contain all of these ids. A
     * missing id leaves its field null, and for homeService or awayService that null goes into the
     * wrappers below.
     */
    public DuelViewHolder(View rootView) {
        this.rootView = rootView;
        this.homeName = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_homeName);
        this.awayName = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_awayName);
        this.homeImage = (ViewGroup) rootView.findViewById(R.id.fragment_event_detail_imageView_homeImageContainer);
        this.awayImage = (ViewGroup) rootView.findViewById(R.id.fragment_event_detail_imageView_awayImageContainer);
        this.startTime = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_startTime);
        this.homeResultCurrent = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_homeResultCurrent);
        this.awayResultCurrent = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_awayResultCurrent);
        this.scoreSeparator = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_scoreDelimiter);
        this.homeService = (ImageView) rootView.findViewById(R.id.fragment_event_detail_imageView_homeImage_service);
        this.awayService = (ImageView) rootView.findViewById(R.id.fragment_event_detail_imageView_awayImage_service);
        this.resultBox = (TextView) rootView.findViewById(R.id.fragment_event_detail_textView_score_box);
        this.homeParticipantMyTeamsIcon = rootView.findViewById(R.id.myTeamsHomeButton);
        this.awayParticipantMyTeamsIcon = rootView.findViewById(R.id.myTeamsAwayButton);
        this.eventInfo = rootView.findViewById(R.id.event_info);
        this.eventInfoMatch = rootView.findViewById(R.id.event_info_match);
        this.streamButton = rootView.findViewById(R.id.event_detail_header_info_text_button);

        // The service icons must already be bound above, because they are read here. The
        // null-tolerant conversion accepts a missing view, and the third slot of the ServiceHolder
        // is left empty.
        this.serviceHolder = new ServiceHolder(MPViewJavaCompat.toNullableMPImageView(homeService), MPViewJavaCompat.toNullableMPImageView(awayService), null);
        final TextView eventStage = rootView.findViewById(R.id.fragment_event_detail_textView_eventStage);
        // Unlike the service icons, the stage text goes through the non-nullable conversion.
        this.periodicEventStageHolder = new PeriodicEventStageHolder(MPViewJavaCompat.toMPTextView(eventStage));
        // TeamInfoHolder takes the whole root view and does its own view lookups.
        teamInfoHolder = new TeamInfoHolder(rootView);

    }
}
