package eu.ralravik.RalraVik_cz.data.webConfig

/**
 * Walks downloaded web config entries, skipping those that do not apply to this installation.
 * Where one type stands more than once, each applying entry is handed on in feed order, so the
 * last one wins in a cache.
 */
class WebConfigDataHandler(private val validator: ConfigEntityValidator) {

    fun forEach(data: List<ConfigEntity>, action: (ConfigEntity) -> Unit) {
        data.filter { validator.isValid(it) }.forEach(action)
    }
}
