package eu.ralravik.multiplatform.components.headers.match.score;

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel;

import kotlin.Unit;

public interface HeadersMatchScoreTimeStageComponentModel extends EmptyConfigUIComponentModel {
    /**
     * Both helpers forward to EmptyConfigUIComponentModel, so implementations get the shared
     * configuration Unit.INSTANCE and a uid based on hashCode.
     */
    final class DefaultImpls {
        public static Unit getConfiguration(HeadersMatchScoreTimeStageComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getConfiguration(self);
        }
        public static int getUid(HeadersMatchScoreTimeStageComponentModel self) {
            return EmptyConfigUIComponentModel.DefaultImpls.getUid(self);
        }
    }
}
