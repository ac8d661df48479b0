package eu.ralravik.javalib.mvp.fragment.view;

/**
 * Told about the fragment's enter animation.
 */
public interface FragmentAnimationListener {

    void onAnimationStart();

    void onAnimationEnd();

    /**
     * The fragment appeared without animation.
     */
    void onNoAnimation();
}
