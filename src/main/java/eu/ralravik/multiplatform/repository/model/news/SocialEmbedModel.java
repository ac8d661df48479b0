/*
 * Social embed given as HTML markup plus a width as a nullable Integer.
 */
package eu.ralravik.multiplatform.repository.model.news;

public interface SocialEmbedModel {

    String getHtml();

    Integer getWidth();

}
