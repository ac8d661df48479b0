package eu.ralravik.multiplatform.components;

import yi.j0_2;

public interface EmptyConfigUIComponentModel extends UIComponentModel<j0_2> {
    j0_2 getConfiguration();

    final class DefaultImpls {
        public static int getUid(EmptyConfigUIComponentModel self) {
            return UIComponentModel.DefaultImpls.getUid(self);
        }
        /**
         * Every model of this kind shares the single value j0_2.a as its configuration.
         */
        public static j0_2 getConfiguration(EmptyConfigUIComponentModel self) {
            return j0_2.a;
        }
    }
}
