package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventLiveCommentsModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.HighlightProviderNoteModel;
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.LiveCommentModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EventLiveCommentsParser extends EventDetailParser.Parser {

	/**
	 * Shared by every call and every event. It collects image paths and widths until endRow builds
	 * them into the current comment row and replaces the builder.
	 */
	private static MultiResolutionImage.Builder multiResolutionImageBuilder
			= new MultiResolutionImage.Builder();

	/**
	 * Parse single element (feed key) depending on key (ident)
	 */
	public static void parse(String ident, String data, final EventModel unparsedModel) {

		// Idents not listed in ParsedKeys give no key and are ignored.
		final ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
		String iconToSet;
		if (parsedKey != null) {
			switch (parsedKey) {
				case COMMENT_CLASS:
					// Empty data keeps the icon and highlight flag from any earlier class key in
					// this row.
					if (data.length() != 0) {
						// For example, "soccer-ball" becomes "soccer_ball", which also marks the
						// row as highlighted.
						iconToSet = data.replace("-", "_");

						// Writes into the row created by the latest COMMENT_TIME, so that key must
						// come first in each comment.
						unparsedModel.getLiveCommentsModel().liveCommentRowModel.setIconName(iconToSet);
						unparsedModel.getLiveCommentsModel().liveCommentRowModel.setHighlighted("soccer_ball".equals(iconToSet) || "soccer_ball_own".equals(iconToSet));
					}
					break;
				case COMMENT_TEXT:
					unparsedModel.getLiveCommentsModel().liveCommentRowModel.setText(data);
					break;
				case COMMENT_TIME:

					final ConvertViewManager convertViewManager = Dependency
							.getForConfig(DependencyConfig.forSportId(unparsedModel.sportId))
							.convertViewManagerResolver().forLiveComments();

					// create new row if time comes
					unparsedModel.getLiveCommentsModel().liveCommentRowModel = new LiveCommentModel();
					// The wrapper holds the model itself, so text, class and flags parsed after
					// this point still appear in the listed row.
					final TabFragmentListableWrapper liveCommentRow = new TabFragmentListableWrapper<>(
							unparsedModel.getLiveCommentsModel().liveCommentRowModel,
							convertViewManager,
							TabListableInterface.ViewType.LIVE_COMMENTS_ROW);

					unparsedModel.getLiveCommentsModel().liveCommentRowModel.setTime(data);
					// Relies on startFeed having put a list for tabAll.
					unparsedModel.getLiveCommentsModel().parsedDataList.get(unparsedModel.getLiveCommentsModel().tabAll).add(liveCommentRow);
					break;
				case COMMENT_IS_BOLD:
					unparsedModel.getLiveCommentsModel().liveCommentRowModel.setBold("1".equals(data));
					break;
				case COMMENT_IS_IMPORTANT:
					final boolean important = "1".equals(data);
					unparsedModel.getLiveCommentsModel().liveCommentRowModel.setImportant(important);

					final ArrayList<TabListableInterface> dataList = unparsedModel.getLiveCommentsModel().parsedDataList.get(unparsedModel.getLiveCommentsModel().tabAll);
					// The last entry in tabAll is the current comment row only if no provider note
					// was added after it.
					if (important && !dataList.isEmpty()) {
						// add the last parsed row into tabImportant too
						unparsedModel.getLiveCommentsModel().parsedDataList.get(unparsedModel.getLiveCommentsModel().tabImportant).add(dataList.get(dataList.size() - 1));
						// This flag is static, so it is shared across events, and nothing here
						// resets it to false.
						EventLiveCommentsModel.hasMenu = true;
					}
					break;

				case HIGHLIGHT_IMAGE_URL:
					multiResolutionImageBuilder.addPath(data,
							Image.ImagePlaceholder.LIVE_COMMENTS);
					break;
				case HIGHLIGHT_IMAGE_RESOLUTION:
					// Unparsable width data gives 0.
					multiResolutionImageBuilder.addWidth(NumberUtils
							.parseIntSafe(data, 0));
					break;
				case HIGHLIGHT_PROVIDER_NOTE:

					final ConvertViewManager noteConvertViewManager = Dependency
							.getForConfig(DependencyConfig.forSportId(unparsedModel.sportId))
							.convertViewManagerResolver().forLiveCommentsHighlightProviderNote();

					final HighlightProviderNoteModel noteModel = new HighlightProviderNoteModel(data);
					final TabFragmentListableWrapper highlightNote = new TabFragmentListableWrapper<>(
							noteModel,
							noteConvertViewManager,
							TabListableInterface.ViewType.LIVE_COMMENTS_HIGHLIGHT_PROVIDER_NOTE_ROW);

					unparsedModel.getLiveCommentsModel().parsedDataList.get(unparsedModel.getLiveCommentsModel().tabAll).add(highlightNote);

					// add into important if already started (important comment before note)
					final ArrayList<TabListableInterface> importantDataList = unparsedModel.getLiveCommentsModel().parsedDataList.get(unparsedModel.getLiveCommentsModel().tabImportant);
					// A note joins the important tab only once that tab already holds a comment. A
					// note that comes before any important comment appears in tabAll only.
					if (!importantDataList.isEmpty()) {
						importantDataList.add(highlightNote);
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Method is called for end of row in feed, sets the parsed highlight image to the current comment row
	 */
	public static void endRow(final EventModel unparsedModel) {

		// set multi resolution image to parsed model if available
		final LiveCommentModel commentModel = unparsedModel.getLiveCommentsModel().liveCommentRowModel;
		// The row model is null before the first COMMENT_TIME. The builder is still replaced
		// below, so stray image keys do not carry into the next row.
		if (commentModel != null) {
			final MultiResolutionImage multiResolutionImage = multiResolutionImageBuilder.build();
			commentModel.setHighlightMultiResolutionImage(multiResolutionImage);
		}

		// create new building object for next comment to set multi resolution image
		multiResolutionImageBuilder = new MultiResolutionImage.Builder();
	}

	/**
	 * Method is called for end of all feeds so data from all feeds can be used dataList is filled with prepared data
	 */
	public static void endFeed(EventModel unparsedModel) {
		// Publishes the working map by reference. startFeed assigns a new map rather than clearing
		// this one, so the published data is not touched by the next parse.
		unparsedModel.getLiveCommentsModel().dataList = unparsedModel.getLiveCommentsModel().parsedDataList;
	}

	/**
	 * Method is called for start of all feeds so data from all feeds can be used
	 */
	public static void startFeed(final EventModel eventModel) {
		// Both tabs are present from the start, so get() in parse never returns null for them.
		eventModel.getLiveCommentsModel().parsedDataList = new HashMap<Tab, ArrayList<TabListableInterface>>() {{
			put(eventModel.getLiveCommentsModel().tabAll, new ArrayList<>());
			put(eventModel.getLiveCommentsModel().tabImportant, new ArrayList<>());
		}};
	}

	/**
	 * Class implements key/value pairs to be parsed from feed Every parsable value has its short code
	 */
	private enum ParsedKeys implements IdentAble<String> {
		COMMENT_TIME("MB"),
		COMMENT_CLASS("MC"),
		COMMENT_TEXT("MD"),
		COMMENT_IS_BOLD("ME"),
		COMMENT_IS_IMPORTANT("MF"),
		HIGHLIGHT_IMAGE_RESOLUTION("MG"),
		HIGHLIGHT_IMAGE_URL("MH"),
		HIGHLIGHT_PROVIDER_NOTE("MJ");

		private static final ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), null);
		private final String ident;

		ParsedKeys(final String ident) {
			this.ident = ident;
		}

		@Override
		public String getIdent() {
			return ident;
		}

		public static ParsedKeys getByIdent(final String ident) {
			return keysByIdent.getKey(ident);
		}
	}

}
