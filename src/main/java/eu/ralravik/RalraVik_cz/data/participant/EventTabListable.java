/*
 * Wraps a single event as an item in a participant page tab list and renders it with the duel
 * event layout. When a participant model is supplied, it works out whether the participant plays
 * home or away in this event and passes that side to the duel model transformer. fillView reuses
 * the convert view only when it was inflated for the same layout resource. Otherwise it inflates a
 * new view and holder, then fills the holder with a freshly transformed model. The event id and
 * sport id are exposed for callers.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelModelTransformer;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.multiplatform.ui.ViewFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import kotlin.Pair;

public class EventTabListable implements TabListableInterface {

	private final EventEntity event;
	private final EventListDuelModelTransformer eventListDuelModelTransformer;
	private final ViewFiller<EventListDuelModel, EventListDuelHolder> eventListFillerFactory;
	private final EventListConvertViewManagerConfigImpl eventListConvertViewManagerConfig;


	/**
	 * Passes a null participant model, so participantType stays null and the transformer gets no
	 * side.
	 */
	public EventTabListable(
			EventEntity event,
			ViewFiller<EventListDuelModel, EventListDuelHolder> eventListFillerFactory,
			EventListConvertViewManagerConfigImpl eventListConvertViewManagerConfig
	) {
		this(event, null, eventListFillerFactory, eventListConvertViewManagerConfig);
	}

	EventTabListable(
			EventEntity event,
			ParticipantModel participantModel,
			ViewFiller<EventListDuelModel, EventListDuelHolder> eventListFillerFactory,
			EventListConvertViewManagerConfigImpl eventListConvertViewManagerConfig
	) {
		this.event = event;
		ParticipantType participantType = null;
		if (participantModel != null) {
			// Any answer other than HOME is treated as AWAY, so with a model present the side is
			// never null.
			participantType = participantModel.isTypeOf(event.getId(), ParticipantType.HOME) ? ParticipantType.HOME : ParticipantType.AWAY;
		}
		// A single transformer is built per item, with the side fixed at construction.
		this.eventListDuelModelTransformer = new EventListDuelModelTransformer(true, participantType, false);
		this.eventListFillerFactory = eventListFillerFactory;
		this.eventListConvertViewManagerConfig = eventListConvertViewManagerConfig;
	}

	@Override
	public View fillView(DetailTabSettings settings) {
		// The layout resource is chosen by the event from the config, so different events can need
		// different layouts.
		final int layout = event.getLayout(eventListConvertViewManagerConfig).getResource();
		EventListDuelHolder holder;
		View convertView = settings.convertView();
		// The tag holds the layout resource together with its holder, so a view is reused only for the same layout
		if (convertView != null
				&& convertView.getTag() instanceof Pair
				&& ((Pair) convertView.getTag()).getFirst().equals(layout)) {
			holder = (EventListDuelHolder) ((Pair) convertView.getTag()).getSecond();
		} else {
			// attachToRoot is false, so the parent supplies layout parameters only and the list
			// adds the view itself.
			convertView = settings.inflater().inflate(layout, settings.parent(), false);
			holder = new EventListDuelHolder(convertView);
			// Storing the layout together with the holder lets a later call check the layout
			// before reusing this view.
			convertView.setTag(new Pair<>(layout, holder));
		}

		// The model is transformed again on every fill, so the view reflects the event as it is at
		// that moment.
		eventListFillerFactory.fill(eventListDuelModelTransformer.transform(event), holder);
		return convertView;
	}

	@Override
	public eu.ralravik.RalraVik_cz.view.ViewFiller.ViewModel viewModel() {
		throw new RuntimeException("Unimplemented");
	}

	@Override
	public ViewType getViewType() {
		return ViewType.PARTICIPANT_EVENT;
	}

	public String getEventId() {
		return event.getId();
	}

	public int getSportId() {
		return event.getSportId();
	}
}
