package eu.ralravik.RalraVik_cz.view.event.summary;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.net.updater.BookmakerImageUrlResolverFactory;
import eu.ralravik.core.translate.Translate;

/**
 * Fills the bookmaker parts of the event summary.
 */
public final class EventSummaryViewFiller {

    /**
     * The logo's width, as in the summary's odds rows (Dimens.oddsImageWidth).
     */
    private static final int LOGO_WIDTH_DP = 75;

    private EventSummaryViewFiller() {
    }

    /**
     * Asked to switch the detail to its odds tab.
     */
    public interface OnOddsRedirectClickListener {
        void onOddsRedirectClick();
    }

    /**
     * The views of a bookmaker row, kept in its tag.
     */
    private static final class BookmakerViewHolder {
        final int layout;
        final BookmakerLogoButton logo;
        final TextView text;

        BookmakerViewHolder(int layout, View view) {
            this.layout = layout;
            logo = view.findViewById(R.id.fragment_event_detail_tab_summary_bookmaker_imageview_bookmaker);
            text = view.findViewById(R.id.fragment_event_detail_tab_summary_bookmaker_text_bookmaker);
        }
    }

    /**
     * Draws the bookmaker row of the summary: the 1X2 layout for a three-way bet type, the
     * default one otherwise. The logo opens the bookmaker, the text ("Odds", or "Live odds" for a
     * live row) switches to the odds tab when a redirect listener is given. A convertView made
     * for the same layout is reused.
     */
    public static View fillBookmakerView(LayoutInflater inflater, View convertView, ViewGroup parent,
                                         BookmakerRow row, boolean isLive,
                                         OnOddsRedirectClickListener redirectListener) {
        Bookmaker bookmaker = row.getBookmaker();
        int layout = bookmaker.getBetType() == Bookmaker.BetType.T1X2
                ? R.layout.bookmaker_info_odds_1x2
                : R.layout.bookmaker_info_odds_default;
        BookmakerViewHolder holder = convertView != null && convertView.getTag() instanceof BookmakerViewHolder
                && ((BookmakerViewHolder) convertView.getTag()).layout == layout
                ? (BookmakerViewHolder) convertView.getTag()
                : null;
        View view = convertView;
        if (holder == null) {
            view = inflater.inflate(layout, parent, false);
            holder = new BookmakerViewHolder(layout, view);
            view.setTag(holder);
        }

        int bookmakerId = bookmaker.getBookmakerId();
        holder.logo.setModel(new BetButtonModelImpl(row.getEventModel(), Config.INSTANCE.getOdds().getDetail(), bookmakerId));
        holder.logo.setImageDrawable(BookmakerImageUrlResolverFactory.INSTANCE.make().getImageUrlForSummary(LOGO_WIDTH_DP, bookmakerId), null);
        holder.logo.setOnClickListener(getOddsButtonListener(BookmakerClickOrigin.ANDROID_DETAIL_LOGO));

        holder.text.setText(Translate.INSTANCE.get(isLive ? R.string.PHP_TRANS_LIVE_ODDS : R.string.PHP_TRANS_ODDS));
        if (redirectListener != null) {
            holder.text.setOnClickListener(v -> redirectListener.onOddsRedirectClick());
        } else {
            holder.text.setOnClickListener(null);
        }
        return view;
    }

    /**
     * AbstractBetButton puts its click listener on its inflated child, so the clicked view's
     * button is looked up among its parents. Its URL (with the given origin) opens outside the app;
     * a button with no model gives no URL and the click does nothing.
     */
    public static View.OnClickListener getOddsButtonListener(final BookmakerClickOrigin origin) {
        return view -> {
            AbstractBetButton button = findBetButton(view);
            if (button == null) {
                return;
            }
            Uri uri = button.getUrl(origin);
            if (uri != null) {
                new ActivityStarter().openUriExternal(view.getContext(), uri);
            }
        };
    }

    private static AbstractBetButton findBetButton(View view) {
        if (view instanceof AbstractBetButton) {
            return (AbstractBetButton) view;
        }
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof AbstractBetButton) {
                return (AbstractBetButton) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
