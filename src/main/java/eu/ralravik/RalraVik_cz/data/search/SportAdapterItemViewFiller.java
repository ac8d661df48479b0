/*
 * Creates or reuses one sport row of the search list and binds the sport's icon and translated
 * name to it. The view holder kept in the view's tag caches the two child views, so a reused row
 * skips the findViewById lookups.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

/**
 * Fills a sport row of the search list: the sport's icon and name.
 */
class SportAdapterItemViewFiller {

    /**
     * The returned view goes back to the list. It is inflated with attachToRoot false, so the list
     * itself attaches it to the parent.
     */
    static View fillView(LayoutInflater inflater, View convertView, ViewGroup parent, Sport sport) {
        SportAdapterItem.SportSectionViewHolder holder;
        View view;
        // A recycled view is reused only if a sport row built it.
        if (convertView != null && convertView.getTag() instanceof SportAdapterItem.SportSectionViewHolder) {
            view = convertView;
            holder = (SportAdapterItem.SportSectionViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.fragment_event_list_sport_layout, parent, false);
            holder = new SportAdapterItem.SportSectionViewHolder();
            holder.background = view.findViewById(R.id.sport_icon);
            holder.sportName = view.findViewById(R.id.sport_name);
            view.setTag(holder);
        }
        // The icon comes from the resources of the sport's default settings, resolved through
        // ConfigResolver from the sport id.
        holder.background.setImageResource(
                ConfigResolver.INSTANCE.forSettings(Settings.Companion.getDefault(sport.getId())).getResources().getSportIcon());
        // The name is translated again on every bind, so a reused row never keeps an old sport's
        // name.
        holder.sportName.setText(Translate.INSTANCE.get(sport.getNameRes()));
        return view;
    }
}
