/*
 * Fills a MenuSportRowHolder from one MenuSportItem. It sets the title, an optional subtitle and
 * the live and total match counts. It picks the sport's icon from the config for that sport, tints
 * the icon and name by selection state, and sends row taps to the listener with the item's sport
 * id.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

public class MenuSportRowFiller {

    private final IconResourceResolver iconResourceResolver;
    private final OnSportMenuClickListener onSportMenuClickListener;

    MenuSportRowFiller(IconResourceResolver iconResourceResolver, OnSportMenuClickListener onSportMenuClickListener) {
        this.iconResourceResolver = iconResourceResolver;
        this.onSportMenuClickListener = onSportMenuClickListener;
    }

    public void fillHolder(MenuSportRowHolder holder, final MenuSportItem item) {
        holder.sportName.setText(item.getTitle());
        String secondName = item.getSubtitle();
        // A null or empty subtitle hides the view. Both branches set visibility so that a holder
        // filled again for another item does not keep the old state.
        if (TextUtils.isEmpty(secondName)) {
            holder.subTitle.setVisibility(View.GONE);
        } else {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(secondName);
        }
        // A count of zero hides the badge instead of showing "0". For example, 3 live matches
        // shows "3" and 0 hides it. The total count below follows the same rule.
        if (item.getLiveMatchesCount() != 0) {
            holder.liveEventsCount.setVisibility(View.VISIBLE);
            holder.liveEventsCount.setText(Integer.toString(item.getLiveMatchesCount()));
        } else {
            holder.liveEventsCount.setVisibility(View.GONE);
        }
        if (item.getMatchesCount() != 0) {
            holder.todayEventsCount.setVisibility(View.VISIBLE);
            holder.todayEventsCount.setText(Integer.toString(item.getMatchesCount()));
        } else {
            holder.todayEventsCount.setVisibility(View.GONE);
        }

        // The icon id comes from the menu settings of the default configuration for the item's
        // sport. iconResourceResolver then maps it to the resource that is actually set.
        final int resId = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(item.getSportId())).menu().iconResId();

        holder.image.setImageResource(iconResourceResolver.resolve(resId));

        // The same colour tints both the icon and the sport name, so selected and unselected rows
        // differ in both.
        int colorId = item.isSelected() ? R.color.change_sport_active : R.color.change_sport_inactive;
        int color = ContextCompat.getColor(holder.row.getContext(), colorId);

        ImageViewCompat.setImageTintList(holder.image, ColorStateList.valueOf(color));
        holder.sportName.setTextColor(color);

        holder.row.setSelected(item.isSelected());
        // The lambda captures this item, so a tap reports the sport id of the item last bound to
        // the row.
        holder.row.setOnClickListener(view -> onSportMenuClickListener.onSportMenuClick(item.getSportId()));

    }
}
