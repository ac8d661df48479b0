package eu.ralravik.RalraVik_cz.view.fragment.detail.event

/**
 * The communicators of the event detail screens now shown, by event id. A communicator puts
 * itself here while its screen is alive and removes itself when the screen goes.
 */
object EventCommunicatorsHolder {
    val communicators: MutableMap<String, EventFragmentCommunicator> = HashMap()
}
