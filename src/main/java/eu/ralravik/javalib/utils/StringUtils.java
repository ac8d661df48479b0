/*
 * Provides static string helpers: fixed-width padding with truncation, prefix replacement, joining
 * with an optional rule to skip empty items, regex splitting with integer parsing, and a shared
 * collator. Every join overload ends in the flag-taking version, which reuses a per-thread
 * builder.
 */
package eu.ralravik.javalib.utils;

import eu.ralravik.sharedlib.utils.NumberUtils;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StringUtils {
	private static Collator collator;

	public StringUtils() {
	}

    /**
     * Created once, on the first call, with the default locale of that moment and strength 0
     * (primary), so comparisons ignore accent and case differences; it is synchronized so
     * concurrent first calls share one instance.
     */
    public static synchronized Collator getCollator() {
        if(collator == null) {
            collator = Collator.getInstance(Locale.getDefault());
            collator.setStrength(0);
        }

        return collator;
    }

    public static String join(String sep, String[] list) {
        return join(sep, list, Collections.<JoinFlag>emptySet());
    }

	/**
	 * Truncates when content is already long enough; otherwise it formats an empty string
	 * right-aligned in a field of the missing width, which gives that many spaces, each turned
	 * into filler: padLeft("7", 3, "0") gives "007".
	 */
	public static String padLeft(String content, int length, String filler) {
		if (content.length() >= length) {
			return content.substring(0, length);
		} else {
			String t = String.format(Locale.US, "%1$"+(length - content.length())+"s", (Object[])new String[]{""});
			return t.replace(" ", filler) + content;
		}
	}
	
	public static String padRight(String content, int length, String filler) {
		if (content.length() >= length) {
			return content.substring(0, length);
		} else {
			String t = String.format(Locale.US, "%1$-"+(length - content.length())+"s", (Object[])new String[]{""});
			return content + t.replace(" ", filler);
		}
	}

	public static String replaceOrAddAtStart(String subject, String old, String replacement) {

		String result = subject;
		if (subject.startsWith(old)) {
			result = replacement + subject.substring(old.length());
		}
		if (!result.startsWith(replacement)) {
			result = replacement + subject;
		}
		return result;
	}


    public static int[] splitIntBy(String quoted, String gapBy) {
        String[] nS = splitBy(quoted, gapBy);
        int[] nI = new int[nS.length];
        for (int i = 0; i < nS.length; i++) {
            nI[i] = NumberUtils.parseIntSafe(nS[i]);
        }
        return nI;
    }

    /**
     * Join list items with given separator
     * @param sep
     * @param list
     * @return joined string
     */
    public static String join(String sep, List<String> list) {
        return join(sep, list.toArray(new String[list.size()]));
    }

    public static String join(String sep, String[] strings, Set<JoinFlag> flags) {
        StringBuilder sb = joinBuffer.get();
        sb.setLength(0);

        boolean appendSeparator = false;
        for (String str : strings) {
            // Without SKIP_EMPTY every item is kept, and a null appears as "null"; the separator
            // goes only between kept items, so {"a","","b"} with SKIP_EMPTY joins to "a,b".
            if (!flags.contains(JoinFlag.SKIP_EMPTY) || (str != null && !str.isEmpty())) {
                if (appendSeparator) {
                    sb.append(sep);
                }

                sb.append(str);
                appendSeparator = true;
            }
        }

        String result = sb.toString();
        sb.setLength(0);
        return result;
    }

    public enum JoinFlag {
        SKIP_EMPTY
    }

    private static ThreadLocal<StringBuilder> joinBuffer = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder();
        }
    };
    /**
     * Split string by give splitter
     * @param quoted
     * @param gapBy
     * @return string contains splitted string
     */
    public static String[] splitBy(String quoted, String gapBy) {
        // gapBy is a regular expression, so "." or "|" must be escaped, and trailing empty pieces
        // are dropped.
        return quoted.split(gapBy);
    }
}
