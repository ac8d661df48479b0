/*
 * Base screen for per-sport settings: onCreate builds a SportSettingsDataHolder from the launching
 * Intent, takes its layout and action-bar title from it, and then hands control to the subclass's
 * setupListView.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.SportSettingsDataHolder;

import kotlin.Unit;

public abstract class SettingsSportAbstractActivity extends LsFragmentActivity {

    public static final String ATTRIBUTE_SPORT_ID = "ATTRIBUTE_SPORT_ID";
    public static final String ATTRIBUTE_SETTING_TYPE = "ATTRIBUTE_SETTING_TYPE";

    // needs to be initialized before onCreate is invoked
    private SportSettingsDataHolderFactory sportSettingsDataHolderFactory = new SportSettingsDataHolderFactory();
    protected SportSettingsDataHolder settingDataHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slide-in animation for entering; finish() plays the matching right-hand pair when
        // leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        Intent intent = getIntent();
        // setContentView reads this holder, and the holder is assigned before setupListView runs,
        // so subclasses can use it there.
        settingDataHolder = sportSettingsDataHolderFactory.create(intent);
        setContentView(settingDataHolder.getLayout());
        // The back button calls finish(), so leaving this way also plays the exit animation.
        new LsFragmentActivityActionBarPresenterBuilder(getActionBarPresenter())
                .addBackButton(() -> {
                    finish();
                    return Unit.INSTANCE;
                })
                .addSectionTitle(settingDataHolder.getActionBarTitle())
                .build().onLoad(null);
        // Runs last, after the layout is set, so subclasses can look up their views.
        setupListView();

    }

    protected abstract void setupListView();

    /**
     * Helper for subclasses that sets single-choice mode and a thin divider in the row_delimiter
     * colour.
     */
    protected void prepareListView(ListView listView) {
        Resources res = getResources();
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.row_delimiter)));
        listView.setDividerHeight(res.getDimensionPixelSize(R.dimen.borderThin));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that the right-hand animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean actionBarAccessPermitted(Object object) {
        // Refuses action bar access for every argument.
        return false;
    }
}
