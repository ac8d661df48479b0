/*
 * Interface for news videos that declares no methods of its own.
 */
package eu.ralravik.multiplatform.repository.model.news;

public interface NewsVideo {
}
