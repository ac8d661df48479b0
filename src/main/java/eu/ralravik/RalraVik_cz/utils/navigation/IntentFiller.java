/*
 * Contract for writing a fragment's class, tag, arguments, view id, a flag and
 * StackFragment.FragmentFlags into an Intent.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.StackFragment;

public interface IntentFiller {
    void fill(Intent intent, Class<? extends Fragment> fragmentClass,
              String fragmentTag, Bundle arguments, int viewId,
              int flag, StackFragment.FragmentFlags fragmentFlags);
}
