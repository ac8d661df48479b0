/*
 * An adapter row for one sport that shows the sport's menu name with its icon and an
 * "enabled/allowed" notification count. getView reuses a recycled layout when its tag is a
 * SportItemViewHolder and inflates a fresh one otherwise. It then rebinds every field, because
 * recycled views still carry another sport's data. The holder also records the sport id so code
 * holding the view can read it through getSportId.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Settings;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class SportItem implements DataAdapter.AdapterItem {
    private final SportEntity sport;
    private IconResourceResolver iconResourceResolver;

    SportItem(SportEntity sport, IconResourceResolver iconResourceResolver) {
        this.sport = sport;
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public long getItemId() {
        return sport.getId();
    }

    @Override
    public int getViewType() {
        return SettingsListviewItems.ViewTypes.SPORT_ITEM.getId();
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    /**
     * Goes from the sport id to its default Settings, then to the configured menu icon id, and
     * passes that id through the resolver to get the drawable resource actually loaded.
     */
    private int getSportIconRes(SportEntity sport) {
        int resId = ConfigResolver.getInstance().forSettings(Settings.getDefaultFor(sport.getId())).menu().iconResId();
        return iconResourceResolver.resolve(resId);
    }

    @Override
    public View getView(LayoutInflater inflater, View layout, ViewGroup parent) {
        final SportItemViewHolder holder;
        // A layout whose tag is not this holder type is not reused, so rows of other view types
        // never get bound by mistake.
        if (layout != null && layout.getTag() instanceof SportItemViewHolder) {
            holder = (SportItemViewHolder) layout.getTag();
        } else {
            layout = inflater.inflate(R.layout.settings_sport_notification_list_item, parent, false);
            holder = new SportItemViewHolder();
            holder.sportName = (TextView) layout.findViewById(R.id.sport_name);
            holder.sportSettingsCount = (TextView) layout.findViewById(R.id.sport_settings_count);
            layout.setTag(holder);
        }
        holder.sportName.setText(sport.getMenuName());
        // The icon is drawn at its own size to the left of the sport name.
        final Drawable drawable = ContextCompat.getDrawable(layout.getContext(), getSportIconRes(sport));
        holder.sportName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        final PushNotificationSettings pushNotificationSettings = PushNotificationSettings.getInstance();
        final int enabledCount = pushNotificationSettings.getEnabledCount(sport.getSport());
        final int allowedCount = pushNotificationSettings.getAllowedCount(sport.getSport());
        // Locale.US keeps the digits ASCII on any device locale; for example, 3 enabled of 7
        // allowed gives "3/7".
        final String length = String.format(Locale.US, "%d/%d", enabledCount, allowedCount);
        holder.sportSettingsCount.setText(length);

        // Set on every bind, since a recycled holder may still carry the id of the sport it showed
        // before.
        holder.sportId = sport.getId();

        return layout;
    }

    /**
     * Cached view references stored as the layout's tag, so inflation and findViewById run once
     * per layout.
     */
    public static class SportItemViewHolder {
        TextView sportName;
        TextView sportSettingsCount;
        int sportId;

        public int getSportId() {
            return sportId;
        }
    }
}
