/*
 * Keeps a navigation stack of child fragments, where each entry is a Bundle holding a fragment
 * class, a tag, that fragment's own arguments, a set of FragmentFlags and, optionally, a saved
 * state. onCreate builds the stack from saved state or arguments, and update either merges new
 * entries into it or queues them in updateStack until onViewCreated. switchFragment pushes
 * entries, reuses or creates the child fragment for the new top by tag, and passes it to
 * replaceFragments. replaceFragments hides or removes the previous child in one transaction.
 * onBackPressed pops the top entry and shows the one below it. After each change that goes through
 * switchFragment, the stack is trimmed, and children whose tags no longer appear in it are
 * removed.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel;
import eu.ralravik.RalraVik_cz.fragment.FragmentNavigationManager;
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment;
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSEditFavoritesFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.core.ui.compose.navigation.ComposeNavigatorFragment;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.news.NewsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StackFragment extends LsFragment {

    public static final String ARG_BASE_FRAGMENT_ARGS = "ARG_BASE_FRAGMENT_ARGS";
    private static final String ARG_FRAGMENT_FLAGS = "ARG_FRAGMENT_FLAGS";
    private static final String ARG_BASE_FRAGMENT_CLASS = "ARG_BASE_FRAGMENT_CLASS";
    private static final String ARG_BASE_FRAGMENT_TAG = "ARG_BASE_FRAGMENT_TAG";
    private static final String ARG_BASE_FRAGMENT_SAVE_STATE = "ARG_BASE_FRAGMENT_SAVE_STATE";
    /**
     * Holds a whole list of entries, both in arguments made by makeArguments(ArrayList) and in the
     * saved instance state; getStackFromArguments checks for this key to tell a list from a single
     * entry.
     */
    private static final String ARG_FRAGMENT_STACK = "ARG_FRAGMENT_STACK";
    /**
     * Built during construction by the overridable makeStackOptimizer; it trims the stack after
     * each switch that changes fragments.
     */
    private final StackOptimizer<Bundle> stackOptimizer = makeStackOptimizer();
    /**
     * Entries run from bottom to top: index 0 is the base entry and the last element is the entry
     * currently shown. The field is null until onCreate or update sets it.
     */
    private ArrayList<Bundle> stack;
    /**
     * Entries that update received while not resumed and could not swap into the base;
     * onViewCreated switches to them once and then clears the field.
     */
    private ArrayList<Bundle> updateStack;
    /**
     * Animation resource ids that the next replaceFragments call uses once and then resets to 0.
     */
    private int enterAnim;
    private int exitAnim;
    /**
     * Scoped to the activity; replaceFragments passes it every entry it shows, together with
     * whether the tag changed.
     */
    private CalendarFragmentViewModel calendarFragmentViewModel;

    /**
     * Swaps stack[0] for the new entry only when the stack is non-empty, the new entry has
     * BASE_FRAGMENT and both entries share a tag. Example: base "home" with new base-flagged
     * "home" is replaced and true is returned; a different tag leaves the stack unchanged and
     * returns false.
     */
    private boolean compareAndSwapBaseFragment(ArrayList<Bundle> stack, Bundle newBaseFragmentArgs) {
        if (stack.isEmpty() || !isBaseFragment(newBaseFragmentArgs)) {
            return false;
        }

        final Bundle baseFragmentArgs = stack.get(0);
        if (!getFragmentTag(baseFragmentArgs).equals(getFragmentTag(newBaseFragmentArgs))) {
            return false;
        }

        stack.set(0, newBaseFragmentArgs);

        return true;
    }

    /**
     * Creates the instance through the class's public no-arg constructor and wraps reflection
     * failures in IllegalStateException. The fragment receives only the entry's inner arguments,
     * not the whole entry.
     */
    private static Fragment getFragmentInstance(Bundle args) {
        Fragment fragment;
        try {
            fragment = getFragmentClass(args).newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        fragment.setArguments(getFragmentArguments(args));
        return fragment;
    }

    /**
     * Reuses the child already registered under the entry's tag. Only a fresh instance gets the
     * entry's saved state, because setInitialSavedState applies only to fragments not yet added.
     */
    private Fragment getFragmentInstanceFromCache(Bundle args) {
        String tag = getFragmentTag(args);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getFragmentInstance(args);
            fragment.setInitialSavedState(getFragmentSaveState(args));
        }
        return fragment;
    }

    /**
     * A bundle without ARG_FRAGMENT_STACK is treated as a single entry, which gives a one-element
     * stack.
     */
    private ArrayList<Bundle> getStackFromArguments(Bundle arguments) {
        ArrayList<Bundle> stack;
        if (arguments.containsKey(ARG_FRAGMENT_STACK)) {
            stack = arguments.getParcelableArrayList(ARG_FRAGMENT_STACK);
        } else {
            stack = new ArrayList<>();
            stack.add(arguments);
        }
        return stack;
    }

    private Bundle getStackTop(ArrayList<Bundle> stack) {
        int stackItems = stack.size();
        return stackItems == 0 ? null : stack.get(stackItems - 1);
    }

    /**
     * True when clazz is ParentFragment or MyFSEditFavoritesFragment or a supertype of either, or
     * when clazz is DetailDuelEventFragment or DetailNoDuelEventFragment or a subclass of either.
     */
    public static boolean isReplacePrevFragment(Class<? extends Fragment> clazz) {
        return clazz.isAssignableFrom(ParentFragment.class)
                || clazz.isAssignableFrom(MyFSEditFavoritesFragment.class)
                || DetailDuelEventFragment.class.isAssignableFrom(clazz)
                || DetailNoDuelEventFragment.class.isAssignableFrom(clazz);
    }

    /**
     * Entries made here carry an empty flag set.
     */
    public static Bundle makeArguments(Class<? extends Fragment> fragmentClass, String fragmentTag, Bundle fragmentArgs) {
        return makeArguments(fragmentClass, fragmentTag, fragmentArgs, null);
    }

    /**
     * Entries dropped by the optimizer are collected by tag. A tag that still appears elsewhere in
     * the stack keeps its child, because that remaining entry is served by the same fragment.
     * Example: if "a" and "b" are dropped but another "b" entry remains, only the "a" child is
     * removed.
     */
    private void optimizeStackAndRemoveUnusedFragments() {
        Map<String, Bundle> clearFragments = new HashMap<>();

        stackOptimizer.optimize(stack, removed -> clearFragments.put(getFragmentTag(removed), removed));

        if (clearFragments.isEmpty()) {
            return;
        }

        Set<String> notDetachFragments = new HashSet<>();
        for (Bundle bundle : stack) {
            notDetachFragments.add(getFragmentTag(bundle));
        }
        List<Bundle> detachFragmentArgs = new ArrayList<>();

        for (Map.Entry<String, Bundle> entry : clearFragments.entrySet()) {
            if (notDetachFragments.contains(entry.getKey())) {
                continue;
            }
            detachFragmentArgs.add(entry.getValue());
        }

        if (detachFragmentArgs.isEmpty()) {
            return;
        }

        removeFragments(detachFragmentArgs);
    }

    /**
     * Removes and returns the top entry; returns null and changes nothing when the stack is empty.
     */
    private Bundle popStack() {
        Bundle toRemove = getStackTop(stack);
        if (toRemove != null) {
            stack.remove(toRemove);
        }
        return toRemove;
    }

    /**
     * Removes in one transaction every child found by tag and skips tags that have no child.
     * Unlike replaceFragments it uses commit, so it throws if the host's state was already saved.
     * The transaction is executed at once, so the children are gone when this method returns.
     */
    private void removeFragments(Collection<Bundle> detachFragmentArgs) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();

        for (Bundle bundle : detachFragmentArgs) {
            Fragment f = childFragmentManager.findFragmentByTag(getFragmentTag(bundle));
            if (f != null) {
                ft.remove(f);
            }
        }
        ft.commit();
        childFragmentManager.executePendingTransactions();
    }

    /**
     * Uses the caller's transaction when one is given and commits it here. The pending animations
     * apply to both the forward and the pop direction.
     */
    private void replaceFragments(Fragment toAdd, Bundle newArgs, Fragment toRemove, Bundle prevArgs, FragmentTransaction xft, boolean isBackStep) {
        FragmentTransaction ft = xft != null ? xft : getChildFragmentManager().beginTransaction();
        // animation
        ft.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        // Reset so that the animations apply to this change only.
        enterAnim = 0;
        exitAnim = 0;
        String tag = getFragmentTag(newArgs);
        String prevTag = prevArgs != null ? getFragmentTag(prevArgs) : null;
        // True when two different instances share a tag, such as a back step between two entries
        // with the same tag, or a visible child that gets a fresh instance. The new instance is
        // then added, and the old one is removed instead of hidden.
        final boolean newTagEquals = (toRemove != toAdd && tag.equals(prevTag));
        // The second argument is true whenever the tag changes, including on the first switch,
        // when prevTag is null.
        calendarFragmentViewModel.processArgsForCalendarVisibility(newArgs, !tag.equals(prevTag));
        // A fragment that is already added (hidden when another entry went on top of it) is
        // reattached, shown and given the entry's arguments through update, not added a second
        // time.
        if (newTagEquals || !toAdd.isAdded()) {
            ft.add(R.id.fragment_stack_content_frame, toAdd, tag);
        } else {
            ft.attach(toAdd);
            ft.show(toAdd);
            if (toAdd instanceof LsFragment) {
                ((LsFragment) toAdd).update(getFragmentArguments(newArgs));
            }
        }

        if (toAdd instanceof NewsFragment) {
            // NewsFragment gets the whole stack entry as its arguments
            toAdd.setArguments(newArgs);
        }

        if (toRemove != null && toRemove != toAdd) {
            // The previous child counts as replaceable if its entry has USE_REPLACE or if it is a
            // ComposeNavigatorFragment.
            boolean removePrev = isUseReplaceFragment(prevArgs) || toRemove instanceof ComposeNavigatorFragment;
            boolean keepStatePrev = isKeepPrevFragment(newArgs);
            // Simplifies to "tags differ and (not removePrev, or KEEP_PREV_FRAGMENT on a forward
            // step)". Example: a USE_REPLACE entry covered by a KEEP_PREV_FRAGMENT entry moving
            // forward is hidden; popped on a back step, it is removed.
            if (!newTagEquals && (!removePrev || keepStatePrev) && (!removePrev || !isBackStep)) {
                ft.hide(toRemove);
            } else {
                ft.remove(toRemove);
                if (!(toRemove instanceof DetailDuelEventFragment) && !(toRemove instanceof DetailNoDuelEventFragment)) {
                    // hide the removed view right away, except for event detail fragments
                    View toRemovedView = toRemove.getView();
                    if (toRemovedView != null) {
                        toRemovedView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Executing at once means that isAdded, views and tags already reflect this change for the
        // caller's next steps, such as optimizeStackAndRemoveUnusedFragments.
        ft.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    private void setLsFragmentAnimation(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    private void switchFragment(ArrayList<Bundle> newStack, boolean noHistory) {
        switchFragment(newStack, noHistory, null);
    }

    /**
     * Overwrites the entry's arguments with the bundle the child writes in onSaveInstanceState and
     * stores its SavedState, so a recreated child starts from both. Nothing changes if no child
     * has the tag.
     */
    public static void updateFragmentSaveState(Bundle args, FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag(args));
        if (fragment != null) {
            Bundle fragmentArgs = new Bundle();
            fragment.onSaveInstanceState(fragmentArgs);
            args.putBundle(ARG_BASE_FRAGMENT_ARGS, fragmentArgs);
            args.putParcelable(ARG_BASE_FRAGMENT_SAVE_STATE, fragmentManager.saveFragmentInstanceState(fragment));
        }
    }

    /**
     * Each entry needs the class, tag and argument keys; flags are not checked. Entries without a
     * flags key make the flag helpers below throw NullPointerException.
     */
    private static void validateArgs(Bundle arguments) {
        final boolean hasClass = arguments.containsKey(ARG_BASE_FRAGMENT_CLASS);
        final boolean hasTag = arguments.containsKey(ARG_BASE_FRAGMENT_TAG);
        final boolean hasArg = arguments.containsKey(ARG_BASE_FRAGMENT_ARGS);
        if (!hasArg || !hasTag || !hasClass) {
            throw new IllegalArgumentException("Invalid arguments! hasClass(" + hasClass + ") || hasTag(" + hasTag + ") || hasArg(" + hasArg + ")");
        }
    }

    /**
     * Returns the class of the entry just below the top, or null when only the base entry exists.
     * Expects at least one entry.
     */
    public Class<? extends Fragment> getPrevTopFragmentClass() {
        final int size = stack.size();

        if (size == 1) {
            return null;
        }

        return getFragmentClass(stack.get(size - 2));

    }

    /**
     * Returns null when the stack is empty or when no child is registered under the top's tag.
     */
    public Fragment getTopFragment() {
        final Bundle stackTop = getStackTop(stack);
        final FragmentManager fm = getChildFragmentManager();
        return stackTop != null ? fm.findFragmentByTag(getFragmentTag(stackTop)) : null;
    }

    public Class<? extends Fragment> getTopFragmentClass() {
        final int size = stack.size();
        return size == 0 ? null : getFragmentClass(stack.get(size - 1));
    }

    /**
     * Cuts the stack back to its base entry and invalidates the child of the former top. No
     * transaction runs, so the shown child stays until the next switch.
     */
    @Override
    public final void invalidate() {
        super.invalidate();

        if (stack == null || stack.isEmpty()) {
            return;
        }

        final Bundle top = getStackTop(stack);
        final Bundle base = stack.get(0);

        stack.clear();
        stack.add(base);

        Fragment topFragment = getChildFragmentManager().findFragmentByTag(getFragmentTag(top));

        if (topFragment instanceof LsFragment) {
            ((LsFragment) topFragment).invalidate();
        }
    }

    /**
     * Returns true when a step back was handled. It returns false when the activity is gone or
     * finishing, when both stacks are empty, or when the last entry was popped, so the caller
     * handles back itself. Example: [A, B] pops B and shows A with a fade; [A] removes A without
     * animation and returns false.
     */
    public final boolean onBackPressed(FragmentTransaction xft) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return false;
        }

        // cant exit with empty stack
        if (isEmpty()) {
            return false;
        }

        Bundle toRemove = popStack();
        FragmentManager fm = getChildFragmentManager();

        Fragment toRemoveFragment = fm.findFragmentByTag(getFragmentTag(toRemove));
        // The popped entry had no child, so the entry is dropped without showing the new top.
        if (toRemoveFragment == null) {
            return true;
        }

        Bundle toAdd = getStackTop(stack);

        if (toRemoveFragment instanceof LsFragment) {
            ((LsFragment) toRemoveFragment).exitByBackPressed();
        }

        if (toAdd == null) {
            // nothing left to show, just remove the fragment
            setLsFragmentAnimation(0, 0);
            fm.beginTransaction().remove(toRemoveFragment).commitAllowingStateLoss();
            fm.executePendingTransactions();
            return false;
        }

        setLsFragmentAnimation(R.anim.fade_in, R.anim.fade_out);

        // When both entries share a tag, the cached child is the one being removed, so a new
        // instance is built.
        Fragment toAddFragment = getFragmentTag(toAdd).equals(getFragmentTag(toRemove))
                ? getFragmentInstance(toAdd) : getFragmentInstanceFromCache(toAdd);
        replaceFragments(toAddFragment, toAdd, toRemoveFragment, toRemove, xft, true);

        fm.executePendingTransactions();
        return true;

    }

    /**
     * A stack already set by an update before onCreate is kept; otherwise it is restored from
     * saved state or built from the arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (stack == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey(ARG_FRAGMENT_STACK)) {
                // we have to restore navigation
                stack = getStackFromArguments(savedInstanceState);
            } else {
                // initial arguments
                stack = getStackFromArguments(getArguments());
            }
        }
        calendarFragmentViewModel = new ViewModelProvider(requireActivity())
                .get(CalendarFragmentViewModel.class);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the top child's state is captured here. Lower entries keep whatever switchFragment
        // saved into them when they were covered.
        if (stack != null) {
            updateFragmentSaveState(getStackTop(stack), getChildFragmentManager());
            outState.putParcelableArrayList(ARG_FRAGMENT_STACK, stack);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A queued update is pushed with history; otherwise the current top is shown again without
        // extending the stack.
        if (updateStack != null) {
            switchFragment(updateStack, false);
            updateStack = null;
        } else {
            switchFragment(stack, true);
        }
    }

    @Override
    public void update(Bundle args) {
        super.update(args);
        update(args, null);
    }

    /**
     * Checks the previous invalidation state before super.update runs. A stack not yet created, or
     * an invalidated one receiving a base entry, is reset or initialised; otherwise the new
     * entries are switched to when resumed, swapped into the base, or queued. A later queued
     * update overwrites an earlier one.
     */
    public final void update(Bundle args, FragmentTransaction fragmentTransaction) {
        boolean wasInvalidated = isInvalidated();
        super.update(args);
        ArrayList<Bundle> newStack = getStackFromArguments(args);

        validateArgs(newStack);

        // This is the top of the new list, which is the entry that will be shown; for single-entry
        // arguments it is the only entry.
        Bundle newBaseArgs = getStackTop(newStack);
        final boolean resumed = isResumed();

        if (stack == null || (wasInvalidated && isBaseFragment(newBaseArgs))) {
            if (resumed) {
                // we are resumed, so replace the base fragment and switch
                if (stack != null) {
                    stack.set(0, newBaseArgs);
                }
                switchFragment(newStack, true, fragmentTransaction);
            } else {
                // we are not active, we can just init
                stack = newStack;
            }
        } else {
            if (resumed) {
                // optimized switch
                switchFragment(newStack, false, fragmentTransaction);
            } else if (compareAndSwapBaseFragment(this.stack, newBaseArgs)) {
                return;
            } else {
                updateStack = newStack;
            }
        }
    }


    private static void validateArgs(ArrayList<Bundle> stack) {
        for (Bundle item : stack) {
            validateArgs(item);
        }
    }

    /**
     * Every entry is validated before the list is wrapped under ARG_FRAGMENT_STACK.
     */
    public static Bundle makeArguments(ArrayList<Bundle> data) {
        validateArgs(data);
        Bundle ret = new Bundle();
        ret.putParcelableArrayList(ARG_FRAGMENT_STACK, data);
        return ret;
    }

    /**
     * A null flag set is stored as an empty EnumSet, and a null fragmentArgs still passes
     * validation because only the presence of the key is checked.
     */
    public static Bundle makeArguments(Class<? extends Fragment> fragmentClass, String fragmentTag, Bundle fragmentArgs, EnumSet<FragmentFlags> flags) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_BASE_FRAGMENT_CLASS, fragmentClass);
        args.putString(ARG_BASE_FRAGMENT_TAG, fragmentTag);
        args.putBundle(ARG_BASE_FRAGMENT_ARGS, fragmentArgs);
        args.putSerializable(ARG_FRAGMENT_FLAGS, flags == null ? EnumSet.noneOf(FragmentFlags.class) : flags);
        validateArgs(args);
        return args;
    }

    /**
     * Changes the flag set read from the entry; an entry with no flags key throws
     * NullPointerException.
     */
    public static void addFlag(final Bundle args, FragmentFlags flag) {
        getFragmentFlags(args).add(flag);
    }

    public static Bundle getFragmentArguments(Bundle args) {
        return args.getBundle(ARG_BASE_FRAGMENT_ARGS);
    }

    public static Class<? extends Fragment> getFragmentClass(final Bundle args) {
        return (Class<? extends Fragment>) args.getSerializable(ARG_BASE_FRAGMENT_CLASS);
    }

    private static EnumSet<FragmentFlags> getFragmentFlags(final Bundle args) {
        return (EnumSet<FragmentFlags>) args.getSerializable(ARG_FRAGMENT_FLAGS);
    }

    public static Fragment.SavedState getFragmentSaveState(Bundle args) {
        return args.getParcelable(ARG_BASE_FRAGMENT_SAVE_STATE);
    }

    public static String getFragmentTag(Bundle args) {
        return args.getString(ARG_BASE_FRAGMENT_TAG);
    }

    /**
     * BASE_FRAGMENT is read by update and compareAndSwapBaseFragment, CLEAR_TOP by switchFragment,
     * and KEEP_PREV_FRAGMENT and USE_REPLACE by replaceFragments.
     */
    private static boolean isBaseFragment(final Bundle args) {
        return getFragmentFlags(args).contains(FragmentFlags.BASE_FRAGMENT);
    }

    private static boolean isClearToTopFragment(final Bundle args) {
        return getFragmentFlags(args).contains(FragmentFlags.CLEAR_TOP);
    }

    private static boolean isKeepPrevFragment(Bundle args) {
        return getFragmentFlags(args).contains(FragmentFlags.KEEP_PREV_FRAGMENT);
    }

    private static boolean isUseReplaceFragment(Bundle args) {
        return getFragmentFlags(args).contains(FragmentFlags.USE_REPLACE);
    }

    public static void removeFlag(final Bundle args, FragmentFlags flag) {
        getFragmentFlags(args).remove(flag);
    }

    /**
     * Counts as empty only when neither the stack nor the queued updateStack holds an entry.
     */
    public boolean isEmpty() {
        return (stack == null || stack.isEmpty()) && (updateStack == null || updateStack.isEmpty());
    }

    /**
     * True when exactly one entry, the base, remains.
     */
    public boolean isInBaseState() {
        return stack != null && stack.size() == 1;
    }

    /**
     * Subclasses may return a differently configured optimizer; the arguments are passed as they
     * stand.
     */
    protected StackOptimizer<Bundle> makeStackOptimizer() {
        return new StackOptimizer<>(15, 2);
    }

    /**
     * When the current top child already has the new top's tag, a visible
     * FragmentNavigationManager can take the entry itself: through onSameFragment when the
     * argument Bundle is the same object, or through onNewBundle when it accepts the bundle. In
     * both cases the stack stays unchanged. Otherwise a hidden child is reused, a visible one gets
     * a fresh instance, and any other tag comes from the cache.
     */
    private void switchFragment(ArrayList<Bundle> newStack, boolean noHistory, FragmentTransaction xft) {
        // nothing to switch to
        if (newStack.isEmpty()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();
        Bundle baseInNewStack = getStackTop(newStack);

        // The list is non-empty here, so this throws only when its last element is null.
        if (baseInNewStack == null) {
            throw new NullPointerException("Stack top cannot be null! Stack: '" + newStack + "'");
        }

        Bundle existingTopArgs = getStackTop(stack);
        Fragment existingFragment = null;
        if (existingTopArgs != null) {
            existingFragment = fm.findFragmentByTag(getFragmentTag(existingTopArgs));
        }
        // determine if the current top fragment is in fm with the tag of the new top
        final boolean inFm = existingFragment != null && existingFragment.getTag().equals(getFragmentTag(baseInNewStack));

        // determine if fragments have to be switched
        final boolean proceedWithFragmentChange;

        Fragment toAddFragment;
        if (inFm) {
            final boolean isVisible = existingFragment.isVisible();
            final Bundle fragmentArgs = getFragmentArguments(baseInNewStack);
            // Uses == on purpose: only the identical argument Bundle counts as the same fragment.
            if (isVisible && existingFragment instanceof FragmentNavigationManager && getFragmentArguments(existingTopArgs) == fragmentArgs) {
                // it can only be the same fragment
                ((FragmentNavigationManager) existingFragment).onSameFragment();
                proceedWithFragmentChange = false;
                toAddFragment = null;
            } else if (isVisible && existingFragment instanceof FragmentNavigationManager && ((FragmentNavigationManager) existingFragment).shouldAcceptNewBundle(fragmentArgs)) {
                ((FragmentNavigationManager) existingFragment).onNewBundle(fragmentArgs);
                proceedWithFragmentChange = false;
                toAddFragment = null;
            } else {
                if (!isVisible) {
                    // if fragment is in stack but is not on visible state, change current fragment
                    toAddFragment = existingFragment;
                } else {
                    toAddFragment = getFragmentInstance(baseInNewStack);
                }
                proceedWithFragmentChange = true;
            }
        } else {
            // fragment is not in stack, so present something new
            toAddFragment = getFragmentInstanceFromCache(baseInNewStack);
            proceedWithFragmentChange = true;
        }

        if (proceedWithFragmentChange) {
            // animation
            if (isResumed()) {
                if (newStack.isEmpty()) {
                    setLsFragmentAnimation(0, R.anim.fade_out);
                } else {
                    setLsFragmentAnimation(R.anim.fade_in, R.anim.fade_out);
                }
            } else {
                setLsFragmentAnimation(0, 0);
            }

            // save state
            if (!noHistory && !newStack.isEmpty() && existingFragment != null) {
                // save state of the current top fragment into its stack entry
                Bundle result = new Bundle();
                existingFragment.onSaveInstanceState(result);
                existingTopArgs.putBundle(ARG_BASE_FRAGMENT_ARGS, result);
                existingTopArgs.putParcelable(ARG_BASE_FRAGMENT_SAVE_STATE, fm.saveFragmentInstanceState(existingFragment));

                // we need to make animation no matter what
                setLsFragmentAnimation(R.anim.fade_in, R.anim.fade_out);
            }

            // add
            if (!noHistory) {
                // we are not going back so add it to the stack
                if (inFm) {
                    // remove previous occurrence
                    popStack();
                }

                // Every entry of the new list is pushed in order, and the last one becomes the
                // top.
                stack.addAll(newStack);
            }

            // clear if clear top
            if (isClearToTopFragment(baseInNewStack)) {
                // clear navigation stack
                stack.clear();
                // With CLEAR_TOP, only the new top entry is left in the stack.
                stack.add(baseInNewStack);
            }

            replaceFragments(toAddFragment, baseInNewStack, existingFragment, existingTopArgs, xft, false);

            // Trims only after the transaction, so removed children are no longer the one being
            // shown.
            optimizeStackAndRemoveUnusedFragments();
        }
    }

    @Override
    protected FragmentListViewProxy getFragmentListViewProxy() {
        return null;
    }

    @Override
    protected LoaderManagerProxy getLoaderManagerProxy() {
        return null;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // replaceFragments adds children to R.id.fragment_stack_content_frame.
        return inflater.inflate(R.layout.fragment_stack, container, false);
    }

    /**
     * Leaves the action bar untouched; the child fragments handle it.
     */
    @Override
    protected void cleanActionBar() {
    }

    @Override
    protected void onSetActionBar() {
    }

    public enum FragmentFlags {
        /**
         * Lets update swap this entry into stack[0] when the tag matches or the stack was
         * invalidated.
         */
        BASE_FRAGMENT,
        /**
         * After the switch, the stack holds only this entry.
         */
        CLEAR_TOP,
        /**
         * On a forward switch to this entry, the previous child is hidden even if it would
         * otherwise be removed.
         */
        KEEP_PREV_FRAGMENT,
        /**
         * When this entry is covered, its child is removed instead of hidden, unless the covering
         * entry has KEEP_PREV_FRAGMENT on a forward step.
         */
        USE_REPLACE
    }
}
