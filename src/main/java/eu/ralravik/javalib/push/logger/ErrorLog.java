package eu.ralravik.javalib.push.logger;

public class ErrorLog {

    private final long time;
    private final String msg;
    private final String exception;

    public ErrorLog(long time, String msg, String exception) {
        this.time = time;
        this.msg = msg;
        this.exception = exception;
    }

    public long getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The exception as text, or null when the error had none.
     */
    public String getException() {
        return exception;
    }
}
