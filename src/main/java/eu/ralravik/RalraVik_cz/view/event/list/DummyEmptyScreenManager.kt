package eu.ralravik.RalraVik_cz.view.event.list

/**
 * The manager of a list built without an empty screen (StickyListFragmentViewBuilder): an empty
 * list then simply shows nothing, so show and hide have nothing to change.
 */
class DummyEmptyScreenManager : EmptyScreenManager {
    override fun show() = Unit

    override fun hide() = Unit
}
