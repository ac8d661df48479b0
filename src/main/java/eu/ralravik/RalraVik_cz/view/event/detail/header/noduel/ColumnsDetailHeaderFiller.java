/*
 * Fills the header row above the columns. It writes each header text into the matching column with
 * the width of its column type and shows it, then hides every column past the last header text. It
 * mirrors the column layout of ColumnsDetailFiller so that the headers line up with the values.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ColumnsDetailHeaderFiller implements ViewHolderFiller<
        ColumnsDetailHeaderHolder,
        ColumnsDetailHeaderModel
        > {
    @Override
    public void fillHolder(Context context, ColumnsDetailHeaderHolder holder, ColumnsDetailHeaderModel model) {
        final String[] header = model.getTextsHeader();
        final ColumnsDetailType[] types = model.getColumnsDetailTypes();
        final TextView[] columns = holder.getColumns();
        int i = 0;
        // The loop count comes from the header texts, so types and the holder columns must each
        // have at least that many entries.
        for (i = 0; i < header.length; i++){
            TextView column = columns[i];
            if (column != null) {
                column.setText(header[i]);
                ViewGroup.LayoutParams lp = column.getLayoutParams();
                lp.width = types[i].getWidth();
                column.setLayoutParams(lp);
                column.setVisibility(View.VISIBLE);
            }
        }

        // i holds the count of filled columns here, so only the remaining columns are hidden.
        for(int j=i; j< columns.length;j++){
            View column = columns[j];
            if(column != null){
                column.setVisibility(View.GONE);
            }
        }
    }
}
