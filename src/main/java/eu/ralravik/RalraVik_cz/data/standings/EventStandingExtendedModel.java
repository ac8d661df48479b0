/*
 * Holds a list of standing models, a map from caller-supplied id to list index, and a separate
 * common model; deleteStandingModels resets all three together.
 */
package eu.ralravik.RalraVik_cz.data.standings;

import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class EventStandingExtendedModel {

    private ArrayList<EventStandingModel> standingModels = new ArrayList<>();
    private EventStandingModel standingModelCommon = new EventStandingModel();
    private HashMap<Integer, Integer> modelIdPos = new HashMap<>();


    public void addStandingModel(EventStandingModel standingModel, int id) {
        // The index is the list size before the append, so the third model added gets index 2; a
        // repeated id is remapped to the new model while the old one stays in the list.
        this.modelIdPos.put(id, standingModels.size());
        standingModels.add(standingModel);
    }

    public void deleteStandingModels() {
        this.standingModels.clear();
        // The common model is replaced rather than cleared, so references to the old common model
        // keep its data.
        this.standingModelCommon = new EventStandingModel();
        this.modelIdPos.clear();
    }

    public EventStandingModel getStandingModel(int id) {
        Integer pos = modelIdPos.get(id);
        if(pos == null) {
            return null;
        }
        return standingModels.get(pos);
    }

    public EventStandingModel getStandingModelWithTab(Tab tab) {
        if(tab==null) return null;
        for (EventStandingModel sm : standingModels) {
            // Tabs are compared by reference, so only the exact Tab instance stored in menuTab
            // matches, and the first matching model wins.
            if(tab == sm.menuTab) {
                return sm;
            }
        }
        return null;
    }

    public EventStandingModel getStandingModelCommon() {
        return standingModelCommon;
    }

    public EventStandingModel.Info getStandingModelCommonInfo() {
        return this.standingModelCommon.getInfo();
    }

    public ArrayList<EventStandingModel> getStandingModels() {
        return standingModels;
    }

    public boolean hasStandingModel(int id) {
        return getStandingModel(id) != null;
    }
}
