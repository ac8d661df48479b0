/*
 * News video component model that exposes a NewsMediaMetaDataComponentModel; its DefaultImpls
 * forward to the EmptyConfigUIComponentModel defaults.
 */
package eu.ralravik.multiplatform.components.news;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import kotlin.Unit;

public interface NewsVideoComponentModel extends EmptyConfigUIComponentModel {
    NewsMediaMetaDataComponentModel getMediaMetaDataComponentModel();
    /**
     * Implementers call these helpers to get Unit.INSTANCE as the configuration and their own
     * hashCode as the uid.
     */
    final class DefaultImpls {
        public static Unit getConfiguration(NewsVideoComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(NewsVideoComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
