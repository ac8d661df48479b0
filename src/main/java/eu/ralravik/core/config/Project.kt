/*
 * Numeric id, parent id and type, plus lsidNamespace and appGitVersion strings.
 */
package eu.ralravik.core.config

interface Project {
    val id: Int
    val parentId: Int
    val type: Int
    val lsidNamespace: String
    val appGitVersion: String
}
