package eu.ralravik.RalraVik_cz.lsid;

import java.util.Map;

/**
 * Base for handlers that keep one scope's data in a map. Subclasses define load and save, and
 * getUserDataHandler only works once a non-null user data handler has been set.
 */
public abstract class LsidDataHandler<K, V> implements Cloneable {

    private Map<K, V> container;

    private final String scope;

    private UserDataHandler userDataHandler;

    protected LsidDataHandler(final String scope, final Map<K, V> container) {
        this(scope, container, true);
    }

    /**
     * Clears the container, loads the data again and saves them.
     */
    void filterData() {
        // Clearing first means load rebuilds the map from scratch, so entries missing from the
        // stored data are not carried into save.
        clear();
        load();
        save();
    }

    /**
     * @return Clone of the this object with an empty container
     */
    private LsidDataHandler getDummyCopy() {
        try {
            // clone() is shallow, so the copy shares every field with this handler except the
            // container replaced below.
            final LsidDataHandler dummyCopy = (LsidDataHandler) this.clone();
            // The container's class needs an accessible no-arg constructor; without one this ends
            // in an AssertionError.
            dummyCopy.container = (Map<K, V>) this.container.getClass().newInstance();
            return dummyCopy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(); // does not support cloning
        } catch (InstantiationException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    protected UserDataHandler getUserDataHandler() {
        // True only after setUserDataHandler has been given a non-null value.
        if (isSubscribed()) {
            return userDataHandler;
        }
        throw new IllegalStateException("You have to register handler first! \"User.getInstance().registerDataHandler()\"");
    }

    protected LsidDataHandler(final String scope, final Map<K, V> container, final boolean register) {
        this.scope = scope;
        this.container = container;
        if (register) {
            register();
        }
    }

    private void clear() {
        container.clear();
    }

    public Map<K, V> getContainer() {
        return container;
    }

    public String getScope() {
        return scope;
    }

    boolean isSubscribed() {
        return userDataHandler != null;
    }

    /**
     * Loads the stored data into the handler.
     */
    protected abstract void load();

    /**
     * Registers the handler together with its dummy copy into User.
     */
     public final void register() {
        // The copy passed along holds an empty container of the same map class.
        User.getInstance().registerDataHandler(this, getDummyCopy());
    }

    /**
     * Writes the handler's data to the user data handler.
     */
    protected abstract void save();

    public void setUserDataHandler(final UserDataHandler userDataHandler) {
        this.userDataHandler = userDataHandler;
    }

    public final void unregister() {
        User.getInstance().unregisterDataHandler(this);
    }
}
