/*
 * Builds the view managers that render a squad list: a header manager, a player row manager and a
 * delimiter manager. The header manager takes a group label string and converts it to a
 * category-name model before filling the header layout. The row manager fills a player row through
 * view binding, using the navigator and jersey resolver passed to the constructor. Header and row
 * managers are created on first request and kept for the life of this factory. The delimiter
 * manager is fetched from the shared delimiter factory on every call.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventParticipantPageSquadRowBinding;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerJerseyResolver;
import eu.ralravik.RalraVik_cz.view.navigation.NavigatorViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder;
import eu.ralravik.RalraVik_cz.view.participantPage.SquadPlayerHolderFiller;
import eu.ralravik.RalraVik_cz.view.participantPage.StringToCategoryNameModelTransformer;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.sharedlib.participant.page.squad.Player;

public class ConvertViewFactoryImpl implements ConvertViewFactory {

	/**
	 * Passed into the row filler so that player rows can navigate to a player page.
	 */
	private final NavigatorViewHolderFiller<Player> playerPageNavigator;
	/**
	 * Null until the first getHeader call; from then on the same manager is returned.
	 */
	private ConvertViewManager<String> headerCVM;
	/**
	 * Null until the first getRow call; from then on the same manager is returned.
	 */
	private ConvertViewManager<Player> rowCVM;
	private final PlayerJerseyResolver playerJerseyResolver;

	public ConvertViewFactoryImpl(NavigatorViewHolderFiller<Player> playerPageNavigator, PlayerJerseyResolver playerJerseyResolver) {
		this.playerPageNavigator = playerPageNavigator;
		this.playerJerseyResolver = playerJerseyResolver;
	}

	@Override
	public ConvertViewManager<String> getHeader() {
		if (headerCVM == null) {
			final InflaterViewFactory layout = new InflaterViewFactory(R.layout.fragment_event_participant_squad_header);
			final CategoryNameFiller filler = new CategoryNameFiller();
			final ClassViewHolderFactory holderFactory = new ClassViewHolderFactory<>(CategoryNameViewHolder.class);
			final ConvertViewManagerImpl realCVM = new ConvertViewManagerImpl<>(filler, holderFactory, layout);
			// Wrapping the concrete manager lets callers pass the raw label string; the
			// transformer turns it into the model that CategoryNameFiller expects.
			headerCVM = new ModelTransformConvertViewManager<>(new StringToCategoryNameModelTransformer(), realCVM);
		}
		return headerCVM;
	}

	@Override
	public ConvertViewManager<Player> getRow() {
		if (rowCVM == null) {
			final InflaterViewFactory layout = new InflaterViewFactory(R.layout.fragment_event_participant_page_squad_row);
			final SquadPlayerHolderFiller filler = new SquadPlayerHolderFiller(playerPageNavigator, playerJerseyResolver);

			// Holders are created by binding the inflated row view with the generated binding's
			// bind method.
			final ClassBindingFactory holderFactory = new ClassBindingFactory<>(FragmentEventParticipantPageSquadRowBinding::bind, FragmentEventParticipantPageSquadRowBinding.class);
			rowCVM = new ConvertViewManagerImpl<>(filler, holderFactory, layout);
		}
		return rowCVM;
	}

	/**
	 * Not cached here, so each call goes through DelimiterFactoryImpl.INSTANCE.
	 */
	@Override
	public ConvertViewManager<Void> getDelimiter() {
		return DelimiterFactoryImpl.INSTANCE.makeCvm();
	}
}
