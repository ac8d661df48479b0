package eu.ralravik.multiplatform.components.embeds;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import yi.j0_2;

public interface SocialEmbedComponentModel extends EmptyConfigUIComponentModel {

    /**
     * Forwards to EmptyConfigUIComponentModel defaults, so the uid is hashCode and the
     * configuration is j0_2.a.
     */
    final class DefaultImpls {
        public static j0_2 getConfiguration(SocialEmbedComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(SocialEmbedComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
