/*
 * Renders a model M via update and takes an ACTION listener; the listener setter in DefaultImpls
 * does nothing.
 */
package eu.ralravik.multiplatform.ui;

public interface UIComponent<M, ACTION> {
    void update(M model);
    void setActionListener(ACTION actionListener);

    final class DefaultImpls {
        public static <M, ACTION> void setActionListener(UIComponent<? super M, ACTION> component, ACTION actionListener) {
        }
    }
}
