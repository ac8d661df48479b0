/*
 * Holds one lazily created PHPTrans holder for the process. init is package-private and sets the
 * value. getPhpTrans returns null until init has run.
 */
package eu.ralravik.sharedlib;

import eu.ralravik.sharedlib.utils.PHPTrans;

/**
 * Used only for keeping global properties
 */
public class SharedlibGlobal {

	private PHPTrans phpTrans;


	public PHPTrans getPhpTrans() {
		return phpTrans;
	}

	void init(PHPTrans trans) {
		this.phpTrans = trans;
	}

	private SharedlibGlobal() {
	}



	/**
	 * The JVM builds INSTANCE on the first getInstance call, and class initialisation makes that
	 * creation happen only once across threads.
	 */
	private static class InstanceThreadSafeHolder {
		private static final SharedlibGlobal INSTANCE = new SharedlibGlobal();
	}

	public static SharedlibGlobal getInstance(){
		return InstanceThreadSafeHolder.INSTANCE;
	}
}
