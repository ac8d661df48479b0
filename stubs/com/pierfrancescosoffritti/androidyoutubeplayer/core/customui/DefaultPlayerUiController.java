// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
// (the YouTube player library's custom-ui artifact, not served): the overlay view laid over a
// YouTubePlayerView. It holds a loading ProgressBar (id "progress" of the app's resources) and a
// controls bar whose visibility showUi switches; the app's code hides the progress itself.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class DefaultPlayerUiController {
    private final FrameLayout rootView;
    private final View controls;

    public DefaultPlayerUiController(YouTubePlayerView youTubePlayerView, YouTubePlayer youTubePlayer) {
        Context context = youTubePlayerView.getContext();
        rootView = new FrameLayout(context);
        ProgressBar progress = new ProgressBar(context);
        progress.setId(context.getResources().getIdentifier("progress", "id", context.getPackageName()));
        rootView.addView(progress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        controls = new FrameLayout(context);
        rootView.addView(controls, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController showUi(boolean show) {
        controls.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
