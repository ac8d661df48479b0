/*
 * CrashKit whose methods record nothing.
 */
package eu.ralravik.core;

import eu.ralravik.core.mobileServices.crash.CrashKit;

public class DummyCrashKit implements CrashKit {

    @Override
    public boolean didCrashOnPreviousExecution() {
        // Always reports that the previous run did not crash.
        return false;
    }

    @Override
    public void recordException(Throwable t) {
    }

    @Override
    public void setEnabled(boolean isEnabled) {
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void testIt() {

    }

    @Override
    public void setCustomKey(String key, String value) {

    }

    @Override
    public void setCustomKey(String key, int value) {

    }

    @Override
    public void log(String msg) {

    }
}
