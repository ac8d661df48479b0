/*
 * Fills a TextView with a row of incident icons for a lineup player. fillHolder resets the shared
 * TextViewWithIcon builder, maps the incidents to types that have an icon, and, once their count
 * reaches the group limit, collapses repeats into one icon per type labelled with its count. Each
 * icon is a layered drawable combining a background chosen by the onField flag with the type's own
 * icon. The incidents list and count map are fields cleared at the start of each fill, so their
 * contents reflect only the latest call.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.multiplatform.data.incidents.EventIncidentType;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.javalib.data.event.lineup.Incident;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IncidentsFiller implements ViewHolderFiller<TextView, List<Incident>> {
    private List<EventIncidentType> incidents = new ArrayList<>();
    private Map<EventIncidentType, Integer> incidentCountMap = new LinkedHashMap<>();
    /**
     * Number of incidents at which repeated types are grouped into one icon with a count.
     */
    private final int incidentCountGroupStartLimit;
    private final IncidentIconResolver incidentIconResolver;
    private final TextViewWithIcon textViewWithIcon;
    private final TextViewWithIcon.IconSpanFactory iconSpanFactory;
    private final int incidentBackground;

    public IncidentsFiller(IncidentIconResolver incidentIconResolver,
                           TextViewWithIcon textViewWithIcon, TextViewWithIcon.IconSpanFactory iconSpanFactory,
                           int incidentCountGroupStartLimit, boolean onField) {
        this.incidentIconResolver = incidentIconResolver;
        this.textViewWithIcon = textViewWithIcon;
        this.iconSpanFactory = iconSpanFactory;
        this.incidentCountGroupStartLimit = incidentCountGroupStartLimit;
        // The onField flag only picks which background drawable sits behind every incident icon.
        if (onField) {
            this.incidentBackground = R.drawable.lineup_field_incident_icon;
        } else {
            this.incidentBackground = R.drawable.lineup_list_incident_icon;
        }
    }

    private void prepareIncidentCountMap(List<Incident> data) {
        this.incidents.clear();
        this.incidentCountMap.clear();
        // This check uses the raw list size, before incidents without an icon are dropped.
        boolean createMap = data.size() >= incidentCountGroupStartLimit;
        for (int i = 0; i < data.size(); i++) {
            EventIncidentType incidentType = EventIncidentType.Companion.getById(data.get(i).getId());
            int incidentIcon = incidentIconResolver.getByIncidentType(incidentType);
            // An icon id of 0 means the type has no icon, so it is left out of both the list and
            // the counts.
            if (incidentIcon != 0) {
                if (createMap) {
                    // Counts start at 1 and rise by one per repeat; the LinkedHashMap keeps types
                    // in order of first appearance.
                    int incidentCount = incidentCountMap.containsKey(incidentType) ? incidentCountMap.get(incidentType) + 1 : 1;
                    incidentCountMap.put(incidentType, incidentCount);
                }
                this.incidents.add(incidentType);
            }
        }
    }

    @Override
    public void fillHolder(Context context, TextView holder, List<Incident> data) {
        textViewWithIcon.clear();
        textViewWithIcon.setIconSeparator("");
        textViewWithIcon.setIconSpanFactory(iconSpanFactory);

        prepareIncidentCountMap(data);
        // Grouping is used only when the filtered list also reaches the limit; e.g. limit 3 and
        // incidents goal, goal, card give the map {goal=2, card=1}, and the row becomes card
        // plain, then goal labelled "2".
        boolean incidentCountMapEnabled = incidents.size() >= incidentCountGroupStartLimit;

        if (incidentCountMapEnabled) {
            // Replaces the list with the distinct types, in order of first appearance.
            incidents.clear();
            incidents.addAll(incidentCountMap.keySet());
        }

        // Icons are added in reverse order.
        for (int i = incidents.size() - 1; i >= 0; i--) {
            EventIncidentType incidentType = incidents.get(i);
            int incidentIconId = incidentIconResolver.getByIncidentType(incidentType);

            // Builds the icon by inflating the layered background and setting its background and
            // icon layers.
            LayerDrawable incidentIcon = (LayerDrawable) ResourcesCompat.getDrawable(context.getResources(), R.drawable.lineup_incident_icon_background, context.getTheme());
            incidentIcon.setDrawableByLayerId(R.id.incident_background, ResourcesCompat.getDrawable(context.getResources(), incidentBackground, context.getTheme()));
            incidentIcon.setDrawableByLayerId(R.id.incident_icon, ResourcesCompat.getDrawable(context.getResources(), incidentIconId, context.getTheme()));

            // Count is looked up only when grouping is on; otherwise it is 0, which leads to a
            // plain icon.
            int incidentCount = incidentCountMapEnabled && incidentCountMap.containsKey(incidentType) ? incidentCountMap.get(incidentType) : 0;
            if (incidentCount > 1) {
                textViewWithIcon.addIcon(incidentIcon, incidentCount + "");
            } else {
                textViewWithIcon.addIcon(incidentIcon);
            }
        }

        // Renders the accumulated icons into the holder.
        textViewWithIcon.create(holder);
    }
}
