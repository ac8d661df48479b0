/*
 * Wraps one row of league page content as an adapter item. The constructor builds the drawing
 * settings once from the context, row position, sport id and config, and getView reuses them so
 * the row can fill an old or new view. The view type comes from the row itself when it declares
 * one, and getItem unwraps rows that wrap another object.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.core.config.Config;

public final class ContentViewListItem implements DataAdapter.AdapterItem {
	private final long position;
	private final ViewFiller.ViewFill data;
	private final ViewFiller.BaseSettings settings;

	ContentViewListItem(
			final int position,
			final ViewFiller.ViewFill data,
			Context context,
			final int sportId,
			final Config config,
			DrawViewFiller.OnMatchPointerClickedListener eventPickerClick
	) {
		this.position = position;
		this.data = data;

		// The sport id is supplied through a lambda that always returns the value captured here.
		this.settings = new DetailTabSettings(
				LayoutInflater.from(context),
				context.getResources(),
				context,
				position,
				eventPickerClick,
				0,
				() -> sportId,
				config);
	}

	public Object getItem() {
		if (data instanceof ItemWrapper) {
			return ((ItemWrapper) data).getWrappedItem();
		} else {
			return data;
		}
	}

	@Override
	public View getView(LayoutInflater inflater, View oldView, ViewGroup parent) {
		// recycle receives the old view, parent and inflater before fillView runs, so filling
		// works from whatever state recycle set up.
		settings.recycle(oldView, parent, inflater);

		return data.fillView(settings);
	}

	@Override
	public int getViewType() {
		// A row that declares its own type takes priority. Placeholder rows and all other rows
		// fall back to fixed ids, so every other kind of row shares the DEFAULT type.
		if (data instanceof TabListableInterface) {
			return ((TabListableInterface) data).getViewType().getId();
		} else if (data instanceof DataAdapter.FakeRowPlaceHolder) {
			return TabListableInterface.ViewType.FAKE_ROW_PLACEHOLDER.getId();
		} else {

			return TabListableInterface.ViewType.DEFAULT.getId();
		}
	}

	@Override
	public long getItemId() {
		// The id is the position given at construction, widened from int to long, so ids follow
		// list order rather than content.
		return position;
	}

	@Override
	public boolean isSticky() {
		return false;
	}

	public interface ItemWrapper {

		Object getWrappedItem();
	}

}
