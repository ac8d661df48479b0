package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.EventsPlanProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.sportList.Sport;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest plan per sport and day; a newer feed of the same sport and day replaces it.
 */
class EventsPlanProviderImpl implements EventsPlanProvider {

    private final Map<Integer, Map<Integer, EventsPlan>> plansBySport = new HashMap<>();

    synchronized void add(Sport sport, int day, EventsPlan plan) {
        Map<Integer, EventsPlan> plans = plansBySport.get(sport.getId());
        if (plans == null) {
            plans = new HashMap<>();
            plansBySport.put(sport.getId(), plans);
        }
        plans.put(day, plan);
    }

    @Override
    public synchronized EventsPlan get(Sport sport, int day) {
        Map<Integer, EventsPlan> plans = plansBySport.get(sport.getId());
        return plans == null ? null : plans.get(day);
    }
}
