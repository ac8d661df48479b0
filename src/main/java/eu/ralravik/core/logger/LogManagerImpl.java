/*
 * Writes messages at one fixed Level through a LogWriter. A tag comes either from the caller or
 * from the call stack, where it is picked from the frames just past the LoggerImpl frames and
 * shifted by the LoggerContext ordinal. Context overloads resolve a tag and then delegate to the
 * tag overloads. Overloads with neither a tag nor a context use LoggerContext.CURRENT. Every path
 * ends in write, except non-fatal exceptions, which go straight to the writer.
 */
package eu.ralravik.core.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

class LogManagerImpl implements LogManager {

	@NonNull
	private final LogWriter logWriter;

	@NonNull
	private final Level level;

	public LogManagerImpl(@NonNull LogWriter logWriter, @NonNull Level level) {
		this.logWriter = logWriter;
		this.level = level;
	}

	/**
	 * get stack trace from where logger was caled from
	 * @return stack trace
	 */
	private List<String> getStack() {
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		List<String> builder = new ArrayList<>(10);
		// Frames are ignored until the first LoggerImpl frame has been seen.
		boolean start = false;
		int count = 0;
		for (int i = 2; i < elements.length; i++) {
			StackTraceElement e = elements[i];
			if (!start && e.getClassName().equals(LoggerImpl.class.getName())) {
				start = true;
			} else if (start) {
				// The first frame after the LoggerImpl frame is skipped. Frames at count 1 to 10
				// are added, so at most ten rows are returned.
				if (count != 0) {
					builder.add(formatStackRow(e));
				}
				if (count++ == 10) {
					break;
				}
			}
		}
		// Used when no LoggerImpl frame was found, or no frames followed it. It then reports a
		// single frame at a fixed depth.
		if (builder.isEmpty() && elements.length > 4) {
			builder.add(formatStackRow(elements[5]));
		}
		return builder;
	}

	private String resolveTag(int offset) {
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		boolean found = false;
		// Starting at the offset shifts the chosen frame up by the LoggerContext ordinal, so
		// reordering that enum changes the tags.
		int index = offset;
		for (StackTraceElement e : elements) {
			boolean isThisLogger = e.getClassName().equals(LoggerImpl.class.getName());
			if (isThisLogger || found) {
				found = true;
			}
			// when not in logger and found already -> break
			if (found && !isThisLogger) {
				break;
			}
			// Counts every frame up to and including the LoggerImpl frames. Example: offset 0,
			// with LoggerImpl at position 3 and the first frame past it at 4, stops at 4, and the
			// step below picks position 5.
			index++;
		}
		// get the next index
		index++;
		if (elements.length > index) {
			return elements[index].getClassName();
		}
		// Used when the index runs past the array, for instance when no LoggerImpl frame exists,
		// because then the index ends at offset plus length plus one.
		return elements[1].getClassName();
	}

	@Override
	public void log(@NonNull String message) {
		log(LoggerContext.CURRENT, message);
	}

	@Override
	public void logException(@NonNull String message, @Nullable Throwable e) {
		logException(LoggerContext.CURRENT, message, e);
	}

	@Override
	public void logWithStackTrace(@NonNull String message) {
		logWithStackTrace(LoggerContext.CURRENT, message);
	}

	@Override
	public void log(@NonNull LoggerContext context, @NonNull String message) {
		String tag = resolveTag(context.ordinal());
		write(tag, message);
	}

	@Override
	public void logException(@NonNull String tag, @NonNull String message, @Nullable Throwable e) {
		// Appends ": " and the throwable's message, or nothing for null; the throwable's stack is
		// not written.
		log(tag, message + formatException(e));
	}

	@Override
	public void logWithStackTrace(@NonNull LoggerContext context, @NonNull String message) {
		String tag = resolveTag(context.ordinal());
		logWithStackTrace(tag, message);
	}

	@Override
	public void log(@NonNull String tag, @NonNull String message) {
		write(tag, message);
	}

	@Override
	public void logException(@NonNull LoggerContext context, @NonNull String message, @Nullable Throwable e) {
		String tag = resolveTag(context.ordinal());
		logException(tag, message, e);
	}

	@Override
	public void logWithStackTrace(@NonNull String tag, @NonNull String message) {
		// Each line, the header, the rows and the closing separator, is a separate write with the
		// same tag.
		log(tag, message);
		log(tag, "StackTrace: ");
		List<String> stack = getStack();
		for (String row : stack) {
			log(tag, row);
		}
		log(tag, "--------------------------------------------");
	}

	@NonNull
	private String formatException(@Nullable Throwable e) {
		return e == null ? "" : ": " + e.getMessage();
	}

	@NonNull
	private String formatStackRow(StackTraceElement e) {
		return e.getClassName() + "." + e.getMethodName() + "(" + e.getLineNumber() + ")";
	}

	private void write(@NonNull String tag, @NonNull String message) {
		// Every message goes out at this manager's fixed level, whatever the caller intended.
		logWriter.log(level, tag, message);
	}

	@Override
	public void logExceptionNonFatal(Throwable throwable) {
		// Passes the throwable on with no level, tag or formatting.
		logWriter.logExceptionNonFatal(throwable);
	}
}
