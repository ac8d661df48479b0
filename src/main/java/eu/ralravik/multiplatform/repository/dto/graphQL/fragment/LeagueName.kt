/*
 * Plain holder for the two league name strings, neither of which may be null.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

data class LeagueName(val nameA: String, val nameC: String )
