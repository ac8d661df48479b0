package eu.ralravik.javalib.data.context.mainTabs;

/**
 * The data of a screen that shows no loaded data (the main tabs shell); its presence only means
 * the screen is ready.
 */
public class EmptyModel {
}
