package eu.ralravik.multiplatform.components.headers.list.section;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import yi.j0_2;

public interface HeadersListSectionComponentModel extends EmptyConfigUIComponentModel {
    /**
     * Delegates to the EmptyConfigUIComponentModel defaults: the configuration is always j0_2.a
     * and the uid comes from hashCode.
     */
    final class DefaultImpls {
        public static j0_2 getConfiguration(HeadersListSectionComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(HeadersListSectionComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
