package eu.ralravik.RalraVik_cz.view.search

/**
 * Search query together with the selected filter type.
 */
data class SearchData(val query: String, val filterType: SearchRepository.FilterType)
