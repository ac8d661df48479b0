package eu.ralravik.RalraVik_cz.view.event.list.item.header

/**
 * Whether a row shows its odds part; null until a transformer sets it, and null counts as hidden.
 */
class OddSpacerModel(var showOdds: Boolean?)
