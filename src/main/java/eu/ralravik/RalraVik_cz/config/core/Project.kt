package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes

/**
 * The project (country edition) this build serves. The ids come from resources; the project type
 * can be changed by web config.
 */
class Project(private val factory: ConfigsFactory) : eu.ralravik.core.config.Project {

    override val id: Int by lazy { factory.getInt(R.integer.config_project_id) }

    override val parentId: Int by lazy { factory.getInt(R.integer.config_parent_project_id) }

    private val typeProvider by lazy {
        factory.createWebValueProviderInt(ConfigTypes.PROJECT_TYPE, R.string.config_project_type)
    }

    override val type: Int
        get() = typeProvider.get()

    override val lsidNamespace: String by lazy { factory.getString(R.string.config_lsid_namespace) }

    override val appGitVersion: String by lazy { factory.getString(R.string.config_app_git_version) }
}
