/*
 * Single shared SocialEmbedModel that stands for absent content; both of its getters throw
 * UnsupportedOperationException, so callers must recognise INSTANCE before reading HTML or width.
 */
package eu.ralravik.multiplatform.repository.model.news;

public final class NoContentModel implements SocialEmbedModel {
    public static final NoContentModel INSTANCE = new NoContentModel();
    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private NoContentModel(){};

    @Override
    public String getHtml() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Integer getWidth() {
        throw new UnsupportedOperationException();
    }
}
