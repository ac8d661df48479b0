/*
 * Returns a lambda that reads provider.detailRepository.duelSigns each time it is called.
 */
package eu.ralravik.multiplatform.repository

private fun DuelSignsStreamProvider(provider: WidgetRepositoryProvider) = {
    provider.detailRepository.duelSigns
}
