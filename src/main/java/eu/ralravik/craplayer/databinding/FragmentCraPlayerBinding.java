/*
 * Binds the inflated fragment_cra_player layout to typed fields. Inflate produces the root view
 * and hands it to bind. Bind looks up the one required child and wraps both in a binding, or
 * throws if that child is absent. The root is cast to AspectRatioFrameLayout, so the layout's top
 * element must be of that type.
 */
package eu.ralravik.craplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnorix.ixvilin.view.AspectRatioFrameLayout;

import eu.ralravik.craplayer.R;

public final class FragmentCraPlayerBinding implements ViewBinding {
    private final AspectRatioFrameLayout rootView;

    public final FragmentContainerView fragmentContainerView;

    private FragmentCraPlayerBinding(AspectRatioFrameLayout rootView, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    public AspectRatioFrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCraPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToParent false and added by hand afterwards, so the root
     * passed to bind is the layout's own root and not the parent. When attachToParent is true,
     * parent must be non-null.
     */
    public static FragmentCraPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cra_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCraPlayerBinding bind(View rootView) {

        int id;
        // The labelled block lets a failed lookup jump past the return to the shared error path,
        // with id still holding the resource that was not found.
        missingId:
        {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            return new FragmentCraPlayerBinding((AspectRatioFrameLayout) rootView, fragmentContainerView);
        }
        // Converts the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
