package eu.ralravik.multiplatform.components.news;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import yi.j0_2;

public interface NewsVideoComponentModel extends EmptyConfigUIComponentModel {
    /**
     * Returns the media metadata model attached to this video component.
     */
    NewsMediaMetaDataComponentModel getMediaMetaDataComponentModel();
    /**
     * Defaults come from EmptyConfigUIComponentModel; the metadata getter has no default.
     */
    final class DefaultImpls {
        public static j0_2 getConfiguration(NewsVideoComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(NewsVideoComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
