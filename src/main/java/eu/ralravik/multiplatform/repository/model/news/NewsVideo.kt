package eu.ralravik.multiplatform.repository.model.news

/**
 * A news video: its loaded data (NewsVideoModel) or the error that stopped it (NewsVideoError).
 */
sealed interface NewsVideo
