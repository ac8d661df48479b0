package eu.ralravik.core.logger;

/**
 * Which caller frame names the tag: the ordinal is the number of frames above the logger's
 * caller, so the order of the constants matters.
 */
public enum LoggerContext {
	CURRENT,
	PARENT
}
