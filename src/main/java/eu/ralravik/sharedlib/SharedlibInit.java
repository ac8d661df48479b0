/*
 * Sets up the library's global state. init stores PHPTrans in SharedlibGlobal and passes the
 * server time difference and the device time zone offset to TimeSetter. The two change methods
 * later update one of those time values without touching PHPTrans. The shared instance wraps the
 * SharedlibGlobal and TimeSetter singletons, while testGetInstance wraps whatever collaborators it
 * is given.
 */
package eu.ralravik.sharedlib;

import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.utils.time.TimeSetter;

public class SharedlibInit {

	private final SharedlibGlobal sharedlibGlobal;
	private final TimeSetter timeSetter;

	public void init(
			PHPTrans phpTrans,
			long serverTimeDiff,
			long deviceTimeZoneOffset
	) {
		sharedlibGlobal.init(phpTrans);
		timeSetter.setServerTimeDiff(serverTimeDiff);
		timeSetter.setDeviceTimeZoneOffset(deviceTimeZoneOffset);
	}

	private SharedlibInit(
			SharedlibGlobal sharedlibGlobal,
			TimeSetter timeSetter

	) {

		this.sharedlibGlobal = sharedlibGlobal;
		this.timeSetter = timeSetter;
	}

	public static SharedlibInit getInstance() {
		return InstanceThreadSafeHolder.INSTANCE;
	}

	/**
	 * Package-private and returns a new instance on each call, separate from the shared one, so
	 * the collaborators it is given can be substituted.
	 */
	static SharedlibInit testGetInstance(
			SharedlibGlobal sharedlibGlobal, TimeSetter timeSetter
	) {
		return new SharedlibInit(sharedlibGlobal, timeSetter);
	}

	/**
	 * Updates only the offset; the server time difference and PHPTrans keep their current values.
	 */
	public void changeDeviceTimeZoneOffset(long deviceTimeZoneOffset) {
		timeSetter.setDeviceTimeZoneOffset(deviceTimeZoneOffset);
	}

	public void changeServerTimeDiff(long serverTimeDiff) {
		timeSetter.setServerTimeDiff(serverTimeDiff);
	}

	private static class InstanceThreadSafeHolder {
			private static final SharedlibInit INSTANCE = new SharedlibInit(
					SharedlibGlobal.getInstance(),
					TimeSetter.getInstance()
			);
	}
}
