package eu.ralravik.multiplatform.components.embeds;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import kotlin.Unit;

public interface SocialEmbedComponentModel extends EmptyConfigUIComponentModel {

    /**
     * Forwards to EmptyConfigUIComponentModel defaults, so the uid is hashCode and the
     * configuration is Unit.INSTANCE.
     */
    final class DefaultImpls {
        public static Unit getConfiguration(SocialEmbedComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(SocialEmbedComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
