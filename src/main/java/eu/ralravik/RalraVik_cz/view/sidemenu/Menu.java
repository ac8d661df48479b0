/*
 * Contract for a menu that can be opened, closed and asked whether it is open.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

public interface Menu {

    void open();

    void close();

    boolean isOpen();

}
