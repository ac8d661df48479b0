/*
 * Holds an optional action bar title and the ordered component models that make up a news list.
 */
package eu.ralravik.multiplatform.providers.news.list

import eu.ralravik.multiplatform.components.UIComponentModel

data class NewsListViewState(val actionBarTitle: String?, val list: List<UIComponentModel<*>>)
