/*
 * Groups the notification Types shown as one settings row for a single sport, and reads and writes
 * their enabled state through the PushNotificationSettings singleton. Items are appended with
 * addItem. getEnabled, getName and isChecked then derive the row's state from the first enabled
 * item in insertion order. setEnabled writes the choice for the given type, spreads it across its
 * TypesGroup according to the item group, and then fires one change notification.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

import java.util.ArrayList;

public class SettingsHolder {
    private final Sport sport;
    private final ArrayList<Type> items = new ArrayList<>();
    private final TypesGroup group;
    private final NotificationType iconType;
    private final NotificationCheckItem.ItemGroup itemGroup;
    SettingsHolder(Sport sport, TypesGroup group, NotificationCheckItem.ItemGroup itemGroup, NotificationType iconType) {
        this.sport = sport;
        this.group = group;
        this.itemGroup = itemGroup;
        this.iconType = iconType;
    }

    /**
     * Returns the first item, in insertion order, that the settings report as enabled for this
     * sport, or null when none is.
     */
    public Type getEnabled() {
        Type te = null;
        for (Type t : items) {
            if (PushNotificationSettings.getInstance().isEnabled(sport, t)) {
                te = t;
                break;
            }
        }
        return te;
    }

    public int getId() {
        if (items == null) {
            return 0;
        } else {
            return items.get(0).getId();
        }
    }

    /**
     * The name is chosen in this order: the enabled item's own name, else the group name when the
     * row is grouped, else the first item's type name, else an empty string when there are no
     * items.
     */
    public String getName() {
        String result = "";
        Type te = getEnabled();
        if (te != null) {
            result = te.getName(sport);
        } else if (isGrouped()) {
            result = group.getName(sport);
        } else if (items.size() > 0) {
            result = items.get(0).getTypeName(sport);
        }
        return result;
    }

    /**
     * For a SELECT item group, every type sharing the group, including the given one, is switched
     * off first, so only the given type can end up enabled. For other item groups, every sibling
     * in the group copies the given value. Siblings are looked up across all Types values, not
     * just this holder's items.
     */
    public void setEnabled(Type type, boolean enabled) {
        PushNotificationSettings n = PushNotificationSettings.getInstance();
        if (type.getGroup() != TypesGroup.NO_GROUP) {
            if (type.getItemGroup() == NotificationCheckItem.ItemGroup.SELECT) {
                for (Types t : Types.values()) {
                    if (t.getGroup() == type.getGroup()) {
                        n.setEnabled(sport, t, false);
                    }
                }
            } else {
                for (Types t : Types.values()) {
                    if (t.getGroup() == type.getGroup() && t != type) {
                        n.setEnabled(sport, t, enabled);
                    }
                }
            }
        }
        n.setEnabled(sport, type, enabled);
        // Called once after all the writes, so listeners see the whole group change together.
        n.notifyOnSettingsChanged();
    }
    public void addItem(Type type) {
        items.add(type);
    }


    public String getGroupName() {
        return group.getName(sport);
    }

    public NotificationType getIconType() {
        return iconType;
    }

    public NotificationCheckItem.ItemGroup getItemGroup() {
        return itemGroup;
    }

    public ArrayList<Type> getItems() {
        // Returns a copy, so callers cannot add to or reorder the held items.
        return new ArrayList<>(items);
    }

    public Sport getSport() {
        return sport;
    }

    public boolean isChecked() {
        return getEnabled() != null;
    }

    public boolean isGrouped() {
        // Needs a real group and at least two items; a group holding a single item is named like
        // an ungrouped one.
        return group != TypesGroup.NO_GROUP && items.size() >= 2;
    }
}
