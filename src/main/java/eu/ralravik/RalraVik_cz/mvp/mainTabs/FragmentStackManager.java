/*
 * Keeps one StackFragment per main tab in the host's fragment manager, each under a tag built from
 * the tab name. Tab switches, back presses and added screens are routed to the stack of the
 * selected tab. Callers get a transaction from beginCurrentFragmentTransaction and hand bundles to
 * addFragment; the manager then resets the content container's bottom margin from the new top
 * fragment. The host is reached only through FragmentDI, so its selected tab, activity and resumed
 * state are read fresh on each call. A top fragment of type ComposeNavigatorFragment can block or
 * take over back handling.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.StackFragment;
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment;
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.ui.compose.navigation.ComposeNavigatorFragment;

import java.util.ArrayList;
import java.util.EnumSet;

public class FragmentStackManager {

	private final FragmentDI fragmentDI;

	/**
	 * The hash of fragmentDI appears in this and later log lines, which ties those lines to one
	 * host.
	 */
	FragmentStackManager(FragmentDI fragmentDI) {
		this.fragmentDI = fragmentDI;
		Kocka.logToCrashlytics(Level.INFO, kocka -> kocka.log("Fragment Stack Manager create, " +
				"fragmentDI:"+fragmentDI.hashCode()));
	}

	/**
	 * True when the top fragment is not a ComposeNavigatorFragment; otherwise that fragment
	 * decides through canExit.
	 */
	private boolean canExitComposeNavigatorFragment(StackFragment stackFragment) {
		if (stackFragment.getTopFragment() instanceof ComposeNavigatorFragment) {
			return ((ComposeNavigatorFragment) stackFragment.getTopFragment()).canExit();
		} else {
			return true;
		}
    }

	public void addFragment(ArrayList<Bundle> fragments, FragmentTransaction transaction) {
		StackFragment stackFragment = getCurrentFragment();
		// Without a stack for the selected tab the bundles are dropped and the margin is left as
		// it is.
		if(stackFragment == null) {
			return;
		}

		stackFragment.update(StackFragment.makeArguments(fragments), transaction);

		// Runs after update so that the margin matches the new top fragment.
		updateStackFragment();
	}

	public FragmentTransaction beginCurrentFragmentTransaction() {
		// get current fragment
		StackFragment stackFragment = getCurrentFragment();
		// Returns null when the selected tab has no stack yet, so callers must check for it; the
		// log lists the tags of all fragments the host's manager holds.
		if (stackFragment == null) {
			final String tagName = getStackFragmentTag(fragmentDI.getSelectedTab());
			final FragmentManager fragmentManagerLog = fragmentDI.getFragmentManager();
			Kocka.logToCrashlytics(Level.ERROR, kocka -> {
				kocka.log("Fragment Stack Manager stackFragment null by tag: " + tagName +
						" fragmentDI:" + fragmentDI.hashCode() + " fragmentManager:" + fragmentManagerLog);
				for (Fragment fragment : fragmentManagerLog.getFragments()) {
					kocka.log("Fragment Stack Manager fragment in fragments: " + fragment.getTag());
				}
			});
			return null;
		}

		// The transaction belongs to the stack's child fragment manager, not the host's.
		return stackFragment.getChildFragmentManager().beginTransaction();
	}

	public StackFragment getCurrentFragment() {
		String tagName = getStackFragmentTag(fragmentDI.getSelectedTab());

		return (StackFragment) fragmentDI.getFragmentManager().findFragmentByTag(tagName);
	}

	public Class<? extends Fragment> getStackPrevTopFragmentClass() {
		StackFragment currentFragment = getCurrentFragment();
		if (currentFragment == null) {
			return null;
		}
		// A Compose top that refuses to exit stays on top after back, so its own class is what
		// back would leave showing.
		if (currentFragment.getTopFragment() instanceof ComposeNavigatorFragment &&
				!((ComposeNavigatorFragment) currentFragment.getTopFragment()).canExit()) {
			return currentFragment.getTopFragmentClass();
		}
		return currentFragment.getPrevTopFragmentClass();
	}

	public Class<? extends Fragment> getStackTopFragmentClass() {
		StackFragment currentFragment = getCurrentFragment();
		if (currentFragment == null) {
			return null;
		}
		return currentFragment.getTopFragmentClass();
	}

	/**
	 * Invalidates the stack fragment of every tab and pops the whole back stack.
	 */
	public void invalidate(MainTabsProvider mainTabsProvider) {
		final FragmentManager fragmentManager = fragmentDI.getFragmentManager();
		// Tabs without a stack fragment are skipped.
		for (MainTabs tab : mainTabsProvider.values()) {
			StackFragment sf = (StackFragment) fragmentManager.findFragmentByTag(getStackFragmentTag(tab));
			if (sf != null) {
				sf.invalidate();
			}
		}

		// A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the immediate form
		// finishes before returning.
		fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	public boolean isCurrentTabInBaseState() {
		StackFragment prevFragment = (StackFragment) fragmentDI.getFragmentManager().findFragmentByTag(getStackFragmentTag(fragmentDI.getSelectedTab()));
		// A tab with no stack counts as being in base state.
		return prevFragment == null || prevFragment.isInBaseState();
	}

	/**
	 * @return true if the back press was handled by the current tab
	 */
	public boolean onBackPressed(FragmentTransaction fragmentTransaction) {
		String tag = getStackFragmentTag(fragmentDI.getSelectedTab());
		StackFragment stackFragment = (StackFragment) fragmentDI.getFragmentManager().findFragmentByTag(tag);
		if(stackFragment == null) {
			Kocka.logToCrashlytics(Level.INFO, kocka -> kocka.log("Fragment Stack Manager onBackPressed stackFragment NULL " +
					"fragmentDI:"+fragmentDI.hashCode()));
			return false;
		}
		// The short-circuit order matters: a stack at its base screen, or a Compose top that
		// cannot exit, never reaches stackFragment.onBackPressed, so no pop is attempted.
		boolean result = !stackFragment.isInBaseState() && canExitComposeNavigatorFragment(stackFragment) &&
				stackFragment.onBackPressed(fragmentTransaction);

		// When the stack did not handle back, a Compose top gets the press instead, and its answer
		// is returned without updating the margin.
		if(!result && stackFragment.getTopFragment() instanceof ComposeNavigatorFragment) {
			return ((ComposeNavigatorFragment) stackFragment.getTopFragment()).handleBackPress();
		}

		if(result) {
			updateStackFragment();
		}

		return  result;
	}

	public void onTabChanged(
			String tabTag,
			Class<? extends Fragment> clazz,
			Bundle data,
			MainTabs selectedMainTab) {
		// The existing stack is found through fragmentDI's selected tab, while a newly placed one
		// is tagged from selectedMainTab.
		String prevTag = getStackFragmentTag(selectedMainTab);
		FragmentManager fragmentManager = fragmentDI.getFragmentManager();
		StackFragment prevFragment = getCurrentFragment();

		// A missing stack is created with the given screen as its BASE_FRAGMENT root.
		if(prevFragment == null) {
			prevFragment = new StackFragment();
			Bundle fragmentArguments = StackFragment.makeArguments(
					clazz,
					tabTag,
					data,
					EnumSet.of(StackFragment.FragmentFlags.BASE_FRAGMENT)
			);
			prevFragment.setArguments(fragmentArguments);
		} else if(prevFragment.isAdded()) {
			Bundle fragmentArguments = StackFragment.makeArguments(
					clazz,
					tabTag,
					data,
					EnumSet.of(StackFragment.FragmentFlags.BASE_FRAGMENT)
			);
			prevFragment.update(fragmentArguments);
			return;
		}

		// A new stack and one that exists but is not added are both placed into the container;
		// with no activity, or a finishing one, nothing is committed and the case is only logged.
		if (fragmentDI.getBaseActivity() != null && !fragmentDI.getBaseActivity().isFinishing()) {
			Kocka.logToCrashlytics(Level.INFO, kocka -> kocka.log("Fragment Stack Manager OnTabChanged replace fragment " +
					"with tag: " + prevTag + " fragmentDI:"+fragmentDI.hashCode() + " fragmentManager:"+fragmentManager));
			final FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.list_wrapper_tabcontent, prevFragment, prevTag);
			transaction.addToBackStack(null);
			transaction.commit();
			// commit is asynchronous, so pending transactions are run at once only while the host
			// is resumed.
			if (fragmentDI.isResumed()) {
				fragmentManager.executePendingTransactions();
			}
		} else {
			SportActivity activity = fragmentDI.getBaseActivity();
			Kocka.logToCrashlytics(Level.INFO, kocka -> kocka.log("Fragment Stack Manager OnTabChanged no fragment transaction, " +
					"activity " + (activity == null ? "NULL" : "is FINISHING") + " fragmentDI:"+fragmentDI.hashCode() + " fragmentManager:"+fragmentManager));
		}
	}

	void updateStackFragment() {
		AppCompatActivity activity = fragmentDI.getBaseActivity();
		StackFragment stackFragment = getCurrentFragment();
		if (fragmentDI.hasLayout() && stackFragment != null && activity != null) {
			Class<? extends Fragment> topFragmentClass = stackFragment.getTopFragmentClass();

			View layout = activity.findViewById(R.id.list_wrapper_tabcontent);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();

			int newMargin;

			// Detail-type top fragments get a zero bottom margin, and every other screen gets the
			// host's view height; for example, a height of 56 gives bottomMargin 56.
			if (ParentFragment.class.isAssignableFrom(topFragmentClass) ||
					DetailDuelEventFragment.class.isAssignableFrom(topFragmentClass) ||
					DetailNoDuelEventFragment.class.isAssignableFrom(topFragmentClass)) {
				// no margin
				newMargin = 0;
			} else {
				// margin is the view height
				newMargin = fragmentDI.getViewHeight();
			}

			Kocka.log(Level.DEBUG, logManager -> {
				logManager.log("SetMargin: " + newMargin + " for fragment:" + topFragmentClass);
			});

			params.bottomMargin = newMargin;
			layout.setLayoutParams(params);
		}
	}

	private String getStackFragmentTag(MainTabs tab) {
		// For the MATCHES tab this gives list_wrapper_fragment_stack_fragment_MATCHES; because
		// tags depend on enum names, renaming a tab changes which fragment is found.
		return "list_wrapper_fragment_stack_fragment_" + tab.name();
	}

}
