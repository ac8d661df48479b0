/*
 * Adapts an Android Bundle to the State<Bundle> interface so values can be read and written by
 * key. Typed getters and setters pass straight to the one wrapped Bundle. Nested states are stored
 * as child Bundles under a key, and getState wraps an existing child or a fresh empty one.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.os.Bundle;

import eu.ralravik.javalib.dependency.State;

import java.io.Serializable;

public class AdvancedSaveState implements State<Bundle> {

	private final Bundle bundle;

	public AdvancedSaveState() {
		this.bundle = new Bundle();
	}

	@Override
	public State<Bundle> getState(String key) {
		// When no child exists under key, a new empty Bundle is wrapped but not attached to this
		// one, so writes to it are kept only if it is passed back through putState.
		Bundle b = bundle.getBundle(key);
		if (b == null) b = new Bundle();
		return new AdvancedSaveState(b);
	}

	@Override
	public Bundle getStorage() {
		return bundle;
	}

	public AdvancedSaveState(Bundle savedInstanceState) {
		// A null argument is replaced by an empty Bundle, so the field is never null.
		this.bundle = savedInstanceState == null?new Bundle():savedInstanceState;
	}

	@Override
	public boolean getBoolean(String key) {
		return bundle.getBoolean(key);
	}

	@Override
	public double getDouble(String key) {
		return bundle.getDouble(key);
	}

	@Override
	public int getInt(String key) {
		return bundle.getInt(key);
	}

	@Override
	public long getLong(String key) {
		return bundle.getLong(key);
	}

	@Override
	public Serializable getSerializable(String key) {
		return bundle.getSerializable(key);
	}

	@Override
	public String getString(String key) {
		return bundle.getString(key);
	}

	@Override
	public void putBoolean(String key, boolean value) {
		bundle.putBoolean(key, value);
	}

	@Override
	public void putDouble(String key, double value) {
		bundle.putDouble(key, value);
	}

	@Override
	public void putInt(String key, int value) {
		bundle.putInt(key, value);
	}

	@Override
	public void putLong(String key, long value) {
		bundle.putLong(key, value);
	}

	@Override
	public void putSerializable(String key, Serializable serializable) {
		bundle.putSerializable(key, serializable);
	}

	@Override
	public void putState(String keyPrefix, State<Bundle> state) {
		// Stores the other state's Bundle under keyPrefix, so getState(keyPrefix) can read it back
		// as a child.
		bundle.putBundle(keyPrefix, state.getStorage());
	}

    @Override
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }
}
