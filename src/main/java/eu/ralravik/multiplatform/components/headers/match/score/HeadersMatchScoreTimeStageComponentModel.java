package eu.ralravik.multiplatform.components.headers.match.score;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import yi.j0_2;

public interface HeadersMatchScoreTimeStageComponentModel extends EmptyConfigUIComponentModel {
    /**
     * Both helpers forward to EmptyConfigUIComponentModel, so implementations get the shared
     * configuration j0_2.a and a uid based on hashCode.
     */
    final class DefaultImpls {
        public static j0_2 getConfiguration(HeadersMatchScoreTimeStageComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(HeadersMatchScoreTimeStageComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
