package eu.ralravik.core.logger;

/**
 * Log levels, lowest first. Which of them are written is set through Logger.setEnabledLevels.
 */
public enum Level {
	DEBUG,
	INFO,
	WARNING,
	ERROR
}
