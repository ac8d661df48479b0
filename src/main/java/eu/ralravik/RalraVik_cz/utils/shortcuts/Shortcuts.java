/*
 * Builds and publishes the app's dynamic launcher shortcuts. It does nothing below API 25 (N_MR1).
 * init must run first to store the context and config; it publishes a default set only when none
 * exists. setShortcuts rewrites old favourites shortcuts, then builds the list of Shortcut
 * objects: favourites, then news if enabled, then up to two sports. It trims that list to the
 * system's limit and turns each entry into a ShortcutInfo whose intent opens the splash screen.
 * Finally it replaces the whole dynamic set.
 */
package eu.ralravik.RalraVik_cz.utils.shortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Resolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Shortcuts {

    /**
     * At most two sport shortcuts are added, however many sports are passed.
     */
    private static final int SPORTS_MAX_COUNT = 2;

    /**
     * The shared instance is built when the class loads, using the default resolvers and icon
     * loader. The package-private constructor accepts other ones.
     */
    private static Shortcuts instance = new Shortcuts(
            ConfigResolver.getInstance(),
            IconResourceResolverImpl.getInstance(),
            IconLoaderImpl.INSTANCE
    );
    /**
     * Both config and context stay null until init (or setConfig, for config) sets them.
     */
    private Config config;
    private Context context;
    private final Resolver configResolver;
    private final IconResourceResolver iconResourceResolver;
    private final IconLoader iconLoader;

    Shortcuts(Resolver configResolver, IconResourceResolver iconResourceResolver, IconLoader iconLoader){
        this.configResolver = configResolver;
        this.iconResourceResolver = iconResourceResolver;
        this.iconLoader = iconLoader;
    }

    void setConfig(Config config) {
        this.config = config;
    }

    private Intent getIntentForShortcut(Shortcut shortcut) {
        // Every shortcut launches the splash activity. With CLEAR_TOP and SINGLE_TOP together, an
        // existing instance is brought to the front and given the new intent, instead of a second
        // one being stacked on top.
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID", shortcut.getId());

        // The subclass extras are added after the shared shortcut-ID extra. A subclass writing the
        // same key would overwrite it.
        shortcut.addExtrasToIntent(intent);

        return intent;
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private ShortcutInfo getShortcut(Shortcut shortcut) {
        int iconResId = shortcut.getIconResId();
        // A resolver result of 0 is no resource, so no bitmap is loaded for it.
        Bitmap tabBitmap = iconResId != 0 ? iconLoader.load(context, iconResId) : null;
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcut.getId())
                .setShortLabel(shortcut.getText())
                .setIntent(getIntentForShortcut(shortcut));
        // When no bitmap is available, the shortcut is built without an icon and is still
        // published.
        if (tabBitmap != null) {
            builder.setIcon(Icon.createWithBitmap(tabBitmap));
        }
        return builder.build();
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void migrateMainTabShortcuts(ShortcutManager shortcutManager) {
        // migrate old MyTeams and MyGames shortcuts
        final Shortcut my = getMainTabMigration("MYTEAMS");
        final Shortcut mg = getMainTabMigration("MYGAMES");
        // updateShortcuts changes only shortcuts that already exist with matching IDs. This gives
        // any old shortcuts for those two IDs the favourites icon and label.
        shortcutManager.updateShortcuts(
                Arrays.asList(getShortcut(my), getShortcut(mg))
        );
    }

    /**
     * Order is favourites, then news when the feature flag is on, then sports. Null sport entries
     * are skipped and don't use up a sport slot. For example, with news on, sports [null, A, B, C]
     * and a limit of 4, the result is favourites, news, A, B. With a limit of 3 it is favourites,
     * news, A.
     */
    List<Shortcut> getShortcuts(List<SportEntity> sports, int max_shortcuts) {
        List shortcuts = new ArrayList();
        // custom shortcuts
        shortcuts.add(new ShortcutMainTab(
                MainTabs.MYFS,
                R.drawable.ic_my_favorite_shortcut,
                Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_MYFS_FAVOURITES)
        ));
        // config must have been set before this call, because the news entry depends on its
        // feature flag.
        if ((boolean) config.getFeatures().getFlashscoreNewsEnabled().get()) {
            shortcuts.add(new ShortcutMainTab(
                    MainTabs.NEWS,
                    R.drawable.icon_02_bottom_nav_news,
                    Translate.INSTANCE.get(R.string.PHP_TRANS_MENU_FS_NEWS)
            ));
        }
        // sports
        if (sports != null) {
            int sports_count = 0;
            for (SportEntity sportEntity : sports) {
                if (sportEntity != null) {
                    if (sports_count < SPORTS_MAX_COUNT) {
                        shortcuts.add(new ShortcutSport(sportEntity, configResolver, iconResourceResolver));
                        sports_count++;
                    }
                }
            }
        }
        // subList returns a view of the built list. A limit of 0 gives an empty list.
        return shortcuts.subList(0, Math.min(max_shortcuts, shortcuts.size()));
    }

    public void init(Context c, Config config) {
        // Below API 25 nothing is stored. setShortcuts then also returns early, because context
        // stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return;
        this.config = config;
        context = c;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        // Defaults are published only when the dynamic set is empty, so a set published earlier is
        // kept. Passing null sports gives just the tab shortcuts.
        if (shortcutManager.getDynamicShortcuts().isEmpty()) {
            setShortcuts(null);
        }
    }

    public void setShortcuts(List<SportEntity> sports) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return;
        // Calls made before init has stored a context are ignored.
        if (context == null) return;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        final int max_shortcuts = shortcutManager.getMaxShortcutCountPerActivity();

        // Migration runs on every publish, before the dynamic set is replaced.
        migrateMainTabShortcuts(shortcutManager);

        List<ShortcutInfo> shortcutInfos = new ArrayList<>();
        for (Shortcut shortcut : getShortcuts(sports, max_shortcuts)) {
            shortcutInfos.add(getShortcut(shortcut));
        }

        // setDynamicShortcuts replaces all existing dynamic shortcuts with this list.
        shortcutManager.setDynamicShortcuts(shortcutInfos);
    }


    public static Shortcuts getInstance() {
        return instance;
    }

    /**
     * needed for migrating old MyTeams and MyGames shortcuts
     */
    private Shortcut getMainTabMigration(final String mainTabName) {
        // A migration shortcut gets the same icon and translated label as the favourites tab
        // shortcut.
        return new ShortcutMainTabMigration(
                mainTabName,
                R.drawable.ic_my_favorite_shortcut,
                Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_MYFS_FAVOURITES)
        );
    }
}
