package eu.ralravik.RalraVik_cz.service.apkSelfUpdate;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel;
import eu.ralravik.RalraVik_cz.net.downloader.SystemServiceDownloader;

public class ApkUpdateServiceFactoryImpl implements ApkUpdateServiceFactory {

    @Override
    public ApkUpdateService makeInstance(Activity activity, boolean isRestoredAfterOrientationChange) {
        return new ApkUpdateService(
                activity,
                new UpdateConfigListenerImpl(WebConfigModel.getConfigChangeManager(), isRestoredAfterOrientationChange),
                new ApkUpdateProgressDialogImpl(activity),
                SystemServiceDownloader.getInstance());
    }
}
