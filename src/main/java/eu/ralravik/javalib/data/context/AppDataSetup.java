package eu.ralravik.javalib.data.context;

/**
 * The app's current choice of data: the selected day and sport.
 */
public interface AppDataSetup {

    int getDay();

    int getSport();
}
