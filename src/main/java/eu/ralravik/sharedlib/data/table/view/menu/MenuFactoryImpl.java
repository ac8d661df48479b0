/*
 * Walks the direct children of a menu node in order and turns each TAB child into a Tab through
 * the injected TabFactory, so the menu keeps feed order.
 */
package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of the TAB children of a MENU node; other children are skipped.
 */
public final class MenuFactoryImpl implements MenuFactory {

    private final TabFactory tabFactory;

    public MenuFactoryImpl(TabFactory tabFactory) {
        this.tabFactory = tabFactory;
    }

    @Override
    public Menu make(Node menuNode) {
        List<Tab> tabs = new ArrayList<>();
        // Only direct children are looked at; a TAB node nested deeper is not collected.
        for (Node child : menuNode.getChildren()) {
            if (child.getType() == NodeType.TAB) {
                tabs.add(tabFactory.make(child));
            }
        }
        return new Menu(tabs);
    }
}
