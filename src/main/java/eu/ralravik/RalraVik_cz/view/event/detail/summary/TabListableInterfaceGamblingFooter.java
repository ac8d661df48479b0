/*
 * Builds the responsible-gambling footer row, reading its texts from the global Config singleton
 * each time it is filled. When the long gambling body text is non-empty, a new ComposeView is
 * created and given its content by GamblingBoxSetter. Otherwise the footer layout is inflated and
 * its text view gets the short gambling text, optionally followed by the ads notice, or is hidden
 * when that text is empty. The convert view is never used, so each fill creates a new view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

public class TabListableInterfaceGamblingFooter implements TabListableInterface {

	/**
	 * Applies only in the inflated-layout branch; the Compose branch ignores it.
	 */
	private final boolean useAdsNotice;

	public TabListableInterfaceGamblingFooter(boolean useAdsNotice) {
		this.useAdsNotice = useAdsNotice;
	}

	@Override
	public ViewType getViewType() {
		return ViewType.GAMBLING_FOOTER_ROW;
	}

	@Override
	public View fillView(DetailTabSettings tabSettings) {
		String gamblingBody = Config.INSTANCE.getOdds().getGambleResponsiblyBody();
		if (!gamblingBody.isEmpty()) {
			ComposeView composeView = new ComposeView(tabSettings.context());
			GamblingBoxSetter.INSTANCE.setContent(composeView, Config.INSTANCE);
			return composeView;
		} else {
			View gamblingFooterView = tabSettings.inflater().inflate(R.layout.fragment_event_detail_gambling_footer_row, tabSettings.parent(), false);
			TextView gamblingTextView = gamblingFooterView.findViewById(R.id.fragment_event_detail_textView_gambling_footer);
			String gamblingFooterText = Config.INSTANCE.getOdds().getGambleResponsibly().get();
			if (gamblingFooterText.isEmpty()) {
				// With no footer text, the text view is hidden rather than shown empty.
				gamblingTextView.setVisibility(View.GONE);
			} else {
				if (useAdsNotice) {
					String adsNotice = Config.INSTANCE.getFeatures().getAdsNotice().get();
					if (!adsNotice.isEmpty()) {
						// The notice is joined with one space; an empty notice adds nothing, so no
						// trailing space appears.
						gamblingFooterText += " " + adsNotice;
					}
				}
				gamblingTextView.setText(gamblingFooterText);
			}
			return gamblingFooterView;
		}
	}

	@Override
	public ViewFiller.ViewModel viewModel() {
		throw new RuntimeException("Unimplemented");
	}
}
