package eu.ralravik.multiplatform.components;

import kotlin.Unit;

public interface EmptyConfigUIComponentModel extends UIComponentModel<Unit> {
    Unit getConfiguration();

    final class DefaultImpls {
        public static int getUid(EmptyConfigUIComponentModel self) {
            return UIComponentModel.DefaultImpls.getUid(self);
        }
        /**
         * Every model of this kind shares the single value Unit.INSTANCE as its configuration.
         */
        public static Unit getConfiguration(EmptyConfigUIComponentModel self) {
            return Unit.INSTANCE;
        }
    }
}
