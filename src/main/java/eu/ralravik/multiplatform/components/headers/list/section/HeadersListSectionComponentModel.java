package eu.ralravik.multiplatform.components.headers.list.section;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import kotlin.Unit;

public interface HeadersListSectionComponentModel extends EmptyConfigUIComponentModel {
    /**
     * Delegates to the EmptyConfigUIComponentModel defaults: the configuration is always Unit.INSTANCE
     * and the uid comes from hashCode.
     */
    final class DefaultImpls {
        public static Unit getConfiguration(HeadersListSectionComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(HeadersListSectionComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
