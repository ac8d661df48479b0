package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.Formation;

/**
 * What the lineup field draws: the formation and the field image behind it.
 */
public interface LineupFieldModel {

    Formation getFormation();

    int getFieldImage();
}
