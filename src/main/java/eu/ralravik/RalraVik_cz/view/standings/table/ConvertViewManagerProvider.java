package eu.ralravik.RalraVik_cz.view.standings.table;

import eu.ralravik.RalraVik_cz.data.standings.PointsMessageInfo;
import eu.ralravik.RalraVik_cz.data.standings.QualificationInfo;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * View managers of the info rows under a standings table: what each qualification colour means,
 * and the points decisions.
 */
public interface ConvertViewManagerProvider {

    ConvertViewManager<QualificationInfo> getForQualificationInfo();

    ConvertViewManager<PointsMessageInfo> getForPointsInfo();
}
