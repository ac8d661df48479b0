package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

/**
 * Header of a race detail table: one title per column and the column types that give their widths,
 * read in step (types needs at least as many entries as titles).
 */
public interface ColumnsDetailHeaderModel {
    String[] getTextsHeader();

    ColumnsDetailType[] getColumnsDetailTypes();
}
