/*
 * Base fragment that links its own lifecycle, hide/show state and transition animations to a
 * loader proxy, a list-view proxy, an optional advert zone, the action bar, dialogs shown through
 * the host SportActivity, and crash-report key logging. The hidden flag is saved and restored
 * across instance state, drives dialog and loader decisions, and is pushed down to nested
 * LsFragment children through runChildTask, as are animation notifications. Loading and
 * network-error dialogs are shown only while the fragment is attached, unhidden and not animating
 * out, and they are hidden again on pause-for-removal, stop, view destruction, destroy and detach.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import java.util.List;

import eu.ralravik.RalraVik_cz.fragment.FragmentNavigationManager;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.loader.SupportLoaderManagerWrapper;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.adverts.AdvertZone;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import javax.inject.Inject;

public abstract class LsFragment extends Hilt_LsFragment implements FragmentNavigationManager {
    /**
     * Bundle key under which onSaveInstanceState stores the hidden flag and onCreate reads it
     * back.
     */
    private static final String ARG_FRAGMENT_VISIBLE = "ARG_FRAGMENT_VISIBLE";
    @Inject
    protected Translate translate;
    @Inject
    protected CustomKeysLogger customKeysLogger;
    /**
     * Both locks are keyed by the concrete subclass and a dialog type, and are handed to the host
     * activity to show or hide that fragment's dialogs.
     */
    private DialogManager.DialogLock networkErrorLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);
    private DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING);
    /**
     * Mirrors the last onHiddenChanged value or the restored saved state; it is consulted by
     * handleVisibilityOnCreate, canShowDialog, isVisibleToUser and loaderManagerProxyStart.
     */
    private boolean isHidden;
    private LoaderManager loaderManagerWrapper;
    private boolean invalidated;

    /**
     * Handler on the looper of the constructing thread, used to defer action bar setup and
     * animation-end work to a later message.
     */
    private final Handler handler = new Handler();
    /**
     * canSetActionBar is rechecked when the posted runnable runs, because the fragment may have
     * been hidden or removed since it was posted.
     */
    private final Runnable setActionBarRun = () -> {
        if (canSetActionBar()) {
            onSetActionBar();
        }
    };
    /**
     * True from the start of an exit animation until its end is handled or the fragment is shown
     * again; while true, no dialogs are shown.
     */
    private boolean isAnimatingOut;
    /**
     * Added to the dialog manager in onResume and removed in onPause, so subclasses learn through
     * onDialogHidden about dialogs hidden while the fragment is resumed.
     */
    private DialogManager.Callbacks dialogManagerVisibilityCheckerCallback = new DialogManager.Callbacks() {
        @Override
        public void onHideDialog(DialogManager.Types type) {
            super.onHideDialog(type);
            LsFragment.this.onDialogHidden(type);
        }
    };

    @Override
    public final LoaderManager getLoaderManager() {
        // The wrapper is created lazily on first use and reused afterwards, so every caller sees
        // the same instance.
        if (loaderManagerWrapper == null) {
            loaderManagerWrapper = new SupportLoaderManagerWrapper(super.getLoaderManager(), getContext());
        }
        return loaderManagerWrapper;
    }

    private boolean isParentOrThisAdded() {
        return isParentOrThisAdded(this);
    }

    /**
     * Walks up the parent chain and returns false as soon as any fragment is not added; for
     * example, an added child whose parent is detached yields false.
     */
    private boolean isParentOrThisAdded(Fragment fragment) {
        if (!fragment.isAdded()) {
            return false;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent == null) {
            return fragment.isAdded();
        }
        return isParentOrThisAdded(parent);
    }

    private boolean isParentOrThisRemoving() {
        return isParentOrThisRemoving(this);
    }

    /**
     * Returns true if this fragment or any ancestor is being removed, so a child inside a parent
     * that is being popped treats its own pause as a removal.
     */
    private boolean isParentOrThisRemoving(Fragment fragment) {
        if (fragment.isRemoving()) {
            return true;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent == null) {
            return fragment.isRemoving();
        }
        return isParentOrThisRemoving(parent);
    }

    protected abstract LoaderManagerProxy getLoaderManagerProxy();

    protected abstract FragmentListViewProxy getFragmentListViewProxy();

    /**
     * StackFragment instances never expose an advert zone; for the rest, the result is null while
     * no view exists or when the layout has no advert_zone view.
     */
    protected AdvertZone getAdvertZoneView() {
        if (this instanceof StackFragment) {
            return null;
        }
        View view = getView();
        if (view == null) {
            return null;
        }
        return view.findViewById(R.id.advert_zone);
    }

    protected void handleVisibilityOnCreate() {
        LsFragment parent = null;
        // The instanceof test already excludes null; only a parent that is an LsFragment has its
        // hidden flag consulted.
        if (getParentFragment() != null && getParentFragment() instanceof LsFragment) {
            parent = (LsFragment) getParentFragment();
        }
        // A fragment restored as hidden, or created under a hidden LsFragment parent, is hidden
        // immediately through a transaction.
        if (isHidden || (parent != null && parent.isHidden))
        {
            getFragmentManager().beginTransaction().hide(this).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is restored only when there is saved state; a fresh instance starts unhidden.
        if (savedInstanceState != null) {
            isHidden = savedInstanceState.getBoolean(ARG_FRAGMENT_VISIBLE);
        }
        handleVisibilityOnCreate();
    }

    protected final boolean isVisibleToUser() {
        // Only this fragment's own flag is checked, not its parents' flags.
        return isAdded() && !isHidden;
    }

    public boolean isInvalidated() {
        return invalidated;
    }

    /**
     * Marks the fragment as invalidated until the next update.
     */
    public void invalidate() {
        invalidated = true;
    }

    public void update(Bundle bundle) {
        // The flag is cleared here, so subclasses that override update must call super to clear
        // it.
        invalidated = false;
    }

    private void destroyAdvertZone() {
        AdvertZone advertZone = getAdvertZoneView();
        if (advertZone != null) {
            advertZone.destroy();
        }
    }

    private void setAdvertZoneHidden(boolean hidden) {
        AdvertZone advertZone = getAdvertZoneView();
        if (advertZone != null) {
            advertZone.setHidden(hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialogs();
        // Dialogs are hidden first, and the loader proxy is then told the fragment is destroyed.
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onFragmentDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideDialogs();
        destroyAdvertZone();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideDialogs();
    }

    private boolean canShowDialog() {
        boolean added = isParentOrThisAdded();
        // All three conditions must hold: for example, an attached fragment in the middle of an
        // exit animation shows no dialog.
        return !isHidden && added && !isAnimatingOut;
    }

    protected final void showLoading() {
        if (canShowDialog()) {
            getBaseActivity().showDialog(this.loadingDialogLock);
        }
    }

    protected final void hideLoading() {
        // Runs unconditionally and always reports a LOADING hide to onDialogHidden, even if no
        // loading dialog was shown.
        getBaseActivity().hideDialog(this.loadingDialogLock);
        onDialogHidden(DialogManager.Types.LOADING);
    }

    protected void onDialogHidden(DialogManager.Types type) {
    }

    protected final void showNetworkError(boolean canRetry) {
        if (canShowDialog()) {
            getBaseActivity().showDialog(this.loadingDialogLock);
            getBaseActivity().showNetworkErrorDialog(networkErrorLock, canRetry);
        }
    }

    private void hideDialogs() {
        // Hiding loading also fires onDialogHidden, so this can notify subclasses several times
        // across lifecycle callbacks.
        hideLoading();
        getBaseActivity().hideDialog(this.networkErrorLock);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // When hiding, the advert zone is destroyed before it is marked hidden; when showing, it
        // is only marked unhidden.
        if (isHidden) {
            destroyAdvertZone();
        }
        setAdvertZoneHidden(isHidden);
        // The qualified name is needed because the parameter shadows the field.
        LsFragment.this.isHidden = isHidden;
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onHiddenChanged(isHidden);
        }
        if (!isHidden) {
            // Showing ends any exit-animation state so dialogs can appear again, and reposts
            // action bar setup.
            isAnimatingOut = false;
            setActionBar();
        } else {
            hideDialogs();
            cleanActionBar();
        }
        // make sure a shown fragment is really visible
        if (!this.isHidden && !isVisible()) {
            getFragmentManager().beginTransaction().show(LsFragment.this).commit();
        }
        // Children receive the same hidden value and repeat this whole procedure, including their
        // own descendants.
        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment fragment) {
                fragment.onHiddenChanged(isHidden);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is written before super so it is part of the state that onCreate later
        // restores.
        outState.putBoolean(ARG_FRAGMENT_VISIBLE, this.isHidden);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // The proxy is started before super.onResume; a hidden fragment instead reports
        // hidden=true, so its proxy is not started while it cannot be seen.
        loaderManagerProxyStart();
        super.onResume();
        getBaseActivity().getDialogManager().addCallbacks(dialogManagerVisibilityCheckerCallback);
        setActionBar();
        logCrashlyticsTags();
    }

    private void loaderManagerProxyStart() {
        LoaderManagerProxy loaderManagerProxy = this.getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            if (isHidden) {
                loaderManagerProxy.onHiddenChanged(true);
            } else {
                loaderManagerProxy.onFragmentStart();
            }
        }
    }

    private void logCrashlyticsTags() {
        final Bundle args = getArguments();
        // Without arguments, an empty string is logged after the class name; the status is RESUME
        // or CREATE depending on isResumed() at the time of the call.
        String argOut = "";
        if (args != null) {
            argOut = args.toString();
        }
        customKeysLogger.logFragment(getClass().getName() + ": " + argOut, isResumed() ? CustomKeysLogger.Status.RESUME : CustomKeysLogger.Status.CREATE);
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().getDialogManager().removeCallbacks(dialogManagerVisibilityCheckerCallback);
        LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onFragmentPause();
        }
        // Logged as STOP when this fragment or an ancestor is being removed, otherwise as PAUSE;
        // the cleanup below runs only in the removal case.
        final boolean isRemoving = isParentOrThisRemoving();
        customKeysLogger.logFragment(getClass().getName(), isRemoving ? CustomKeysLogger.Status.STOP : CustomKeysLogger.Status.PAUSE);
        if (!isRemoving) {
            return;
        }
        onRemoveFragmentFromStack();
        cleanActionBar();
        hideDialogs();

    }

    protected abstract void cleanActionBar();

    protected void onRemoveFragmentFromStack() {
    }

    @Override
    public void onSameFragment() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Dialogs are always hidden, but the loader proxy is stopped only on a configuration
        // change or a removal, not on an ordinary stop.
        hideDialogs();
        final Activity baseActivity = getBaseActivity();
        if ((baseActivity != null && baseActivity.isChangingConfigurations()) || isParentOrThisRemoving()) {
            LoaderManagerProxy loaderManagerProxy = getLoaderManagerProxy();
            if (loaderManagerProxy != null) {
                loaderManagerProxy.onFragmentStop();
            }
        }
    }

    protected boolean canSetActionBar() {
        // Default rule for the posted action bar setup; subclasses can narrow it.
        return isVisible();
    }

    protected abstract void onSetActionBar();

    protected final void setActionBar() {
        // Posting defers onSetActionBar past the current lifecycle dispatch, and each call posts
        // another run.
        handler.post(setActionBarRun);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Set for both branches: an exit transition (enter=false) blocks dialogs even when no
        // animation resource is given.
        isAnimatingOut = !enter;
        // A nextAnim of 0 means no animation resource, so listeners get the no-animation path and
        // super decides the result.
        if (nextAnim != 0) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), nextAnim);

            // Start listeners are notified as soon as the animation is created, not from the empty
            // onAnimationStart callback.
            notifyAnimationStart();

            // The end is posted to the handler once the animation finishes, so it fires on the
            // next message loop turn after the animation itself ends.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    handler.post(() -> {
                        isAnimatingOut = false;
                        // The flag is cleared even for a fragment that was removed during its
                        // animation, but only a still-added fragment sends the end notifications.
                        if (isAdded()) {
                            notifyAnimationEnd();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            return anim;
        }

        notifyNoAnimation();

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private void notifyAnimationEnd() {
        // Order matters: proxies first, then nested LsFragment children recursively, then this
        // fragment's own hook, which starts advert loading.
        LoaderManagerProxy loaderManagerProxy = this.getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onAnimationEnd();
        }
        FragmentListViewProxy fragmentListViewProxy = this.getFragmentListViewProxy();
        if (fragmentListViewProxy != null) {
            fragmentListViewProxy.onAnimationEnd();
        }
        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment fragment) {
                fragment.notifyAnimationEnd();
            }
        });
        onAnimationEnd();
    }

    private void notifyAnimationStart() {
        // Same order as the end notification, so children learn of the parent's animation start
        // even if they have no animation of their own.
        LoaderManagerProxy loaderManagerProxy = this.getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onAnimationStart();
        }
        FragmentListViewProxy fragmentListViewProxy = this.getFragmentListViewProxy();
        if (fragmentListViewProxy != null) {
            fragmentListViewProxy.onAnimationStart();
        }
        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment fragment) {
                fragment.notifyAnimationStart();
            }
        });
        onAnimationStart();
    }

    private void notifyNoAnimation() {
        // Used when no animation resource exists, so advert loading still starts through
        // onNoAnimation.
        LoaderManagerProxy loaderManagerProxy = this.getLoaderManagerProxy();
        if (loaderManagerProxy != null) {
            loaderManagerProxy.onNoAnimation();
        }
        FragmentListViewProxy fragmentListViewProxy = this.getFragmentListViewProxy();
        if (fragmentListViewProxy != null) {
            fragmentListViewProxy.onNoAnimation();
        }
        runChildTask(new ChildTask() {
            @Override
            public void run(LsFragment fragment) {
                fragment.notifyNoAnimation();
            }
        });
        onNoAnimation();
    }

    private void runChildTask(ChildTask task) {
        // Only direct LsFragment children are visited; deeper descendants are reached because each
        // task calls back into the same recursive method.
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LsFragment) {
                task.run((LsFragment) fragment);
            }
        }
    }

    protected void onAnimationStart() {
    }

    /**
     * Private, unlike onAnimationStart and onNoAnimation, so subclasses cannot replace the
     * end-of-animation advert start.
     */
    private void onAnimationEnd() {
        showAdvertZoneAfterAnimation();
    }

    protected void onNoAnimation() {
        showAdvertZoneAfterAnimation();
    }

    protected void showAdvertZoneAfterAnimation() {
        AdvertZone advertZone = getAdvertZoneView();
        if (advertZone != null) {
            // Advert loading is deferred until transitions finish; a missing advert zone means
            // nothing happens.
            advertZone.startLoading();
        }
    }

    @Override
    public void onNewBundle(Bundle bundle) {

    }

    @Override
    public boolean shouldAcceptNewBundle(Bundle bundle) {
        // New bundles are refused by default; subclasses that accept them override both this and
        // onNewBundle.
        return false;
    }

    public void exitByBackPressed() {

    }

    public SportActivity getBaseActivity() {
        // The cast result is null when the fragment has no host activity.
        return (SportActivity) getActivity();
    }


    private interface ChildTask {
        void run(LsFragment fragment);

    }

}
