/*
 * Supplies the single legal setting, the additional terms text, as a plain String.
 */
package eu.ralravik.core.config;

public interface Legal {
    String getAdditionalTermsText();
}
