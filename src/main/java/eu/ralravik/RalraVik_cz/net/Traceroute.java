/*
 * Traces the route to a host by running the system ping command once per hop with a rising TTL,
 * reading each run's output to find the replying hop, and logging one line per hop. process drives
 * the loop and stores the current run in pingProcess so it can be destroyed after reading.
 * parseHost pulls a bare IPv4 address from lines without a "name (ip)" pair. publishProgress
 * writes each finished line, and tracerouteInProgress stays set for the whole run.
 */
package eu.ralravik.RalraVik_cz.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Traceroute {

    /**
     * Static and volatile so other threads see whether a trace is running. It is cleared when
     * process returns or throws.
     */
    public static volatile boolean tracerouteInProgress;

    /**
     * Finds the first dotted quad in a line; each part is one to three digits, with no 0-255 range
     * check.
     */
    private static Pattern IP_PATTERN = Pattern.compile("[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}");
    private static Pattern REVERSE_HOP_PATTERN = Pattern.compile("([^ ]+) \\(([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3})\\)");
    private static Pattern LINE_PATTERN = Pattern.compile("^\\d{1,2} - .*$", Pattern.MULTILINE);

    // storage for the execution of ping command line
    private Process pingProcess;

    /**
     * Parse Host from ping output string
     *
     * @param pingResString the ping response
     * @param parseFullLine a boolean to specific to parse the full line or not
     *                      if not then it just looks for IP address
     * @return the parsed host
     */
    private static String parseHost(String pingResString, boolean parseFullLine) {
        String hostRegex = "";

        String res;
        if (!parseFullLine) {
            Matcher matcher = IP_PATTERN.matcher(pingResString);
            if (matcher.find()) {
                res = matcher.group(0);
            } else {
                res = null;
            }
        } else {
            if (pingResString.startsWith("PING")) {
                String matchString = "PING ";
                pingResString = pingResString.substring(matchString.length());
                hostRegex = pingResString.substring(0, pingResString.indexOf("("));
                res = hostRegex.trim();
            } else if (pingResString.startsWith("From")) {
                String matchString = "From ";
                pingResString = pingResString.substring(matchString.length());
                hostRegex = pingResString.substring(0, pingResString.indexOf(" "));
                res = hostRegex.trim();
            } else if (pingResString.contains("bytes from")) {
                pingResString = pingResString.substring(pingResString.indexOf("bytes from") + "bytes from".length() + 1);
                hostRegex = pingResString.substring(0, pingResString.indexOf(": "));
                res = hostRegex.trim();
            } else {
                res = null;
            }
        }
        return res;
    }


    /**
     * Only ipAddress[0] is read; with no arguments, it throws ArrayIndexOutOfBoundsException.
     */
    public void process(String... ipAddress) throws Exception {
        tracerouteInProgress = true;
        try {
        // Non-null only when the active network is mobile; it adds two seconds to every ping
        // deadline.
        Integer mobile = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isMobile = activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            if (isMobile) {
                mobile = 1;
            }
        } catch (Exception e) {
            // network type unknown, keep the default timeout
        }

        // fails early when the target cannot be resolved
        InetAddress.getByName(ipAddress[0]);

        final StringBuilder stringBuilder = new StringBuilder(100);
        final int tracerouteMaximumHops = 30;
        final int tracerouteStallCount = 5;

        boolean unknownHost = false;
        boolean reached = false;
        int hop = 1;
        int lineStall = 0;

        // Stops on a failed reverse lookup, on a summary reporting replies, after five silent
        // hops, or after hop 29, because hop must stay below 30.
        while (!unknownHost && hop < tracerouteMaximumHops && !reached) {
            // The deadline in seconds grows by one every ten hops: hop 1 gets 2 and hop 15 gets 3,
            // or 4 and 5 on mobile.
            int externalTimeout = 2 + (hop / 10);
            if (mobile != null) { // more time out on mobile networks
                externalTimeout += 2;
            }

            stringBuilder.append(hop).append(" - ");
            // Marks where this hop's text begins, so the stall check reads only what this hop
            // added.
            int lengthNow = stringBuilder.length();

            // ttl = hop
            List<String> command = new ArrayList<>();

            // Three echo requests with a deadline of externalTimeout seconds, addressed to the
            // target.
            command.add("ping");
            command.add("-c");
            command.add(String.valueOf(3));
            command.add("-w");
            command.add(String.valueOf(externalTimeout));
            command.add("-t");
            command.add(String.valueOf(hop));
            command.add(ipAddress[0]);

            // Execute the command
            pingProcess = Runtime.getRuntime().exec(command.toArray(new String[0]));


            InputStreamReader reader = new InputStreamReader(pingProcess.getInputStream());
            BufferedReader buffer = new BufferedReader(reader);
            String line;


            boolean sentLine = false;
            boolean hopResolved = false;
            try {
            while ((line = buffer.readLine()) != null) {

                // detecting reached root
                if (line.contains("received") && line.contains("transmitted") && !line.contains("0 received")) {
                    // A summary with at least one reply means the target itself answered at this
                    // TTL.
                    reached = true;
                }

                // append hop lines until the hop has been resolved
                if (!sentLine && (line.startsWith("From ") || line.contains(" bytes from "))) {
                    Matcher matcher = REVERSE_HOP_PATTERN.matcher(line);
                    if (matcher.find()) {
                        String hopIp = matcher.group(2);
                        String hopName = matcher.group(1);
                        // Shortens reverse-lookup names. For "gw.4.3.2.1.in-addr.arpa", which has
                        // seven labels, the loop appends "gw." and then parts[1], giving "gw.4".
                        if (hopName.endsWith(".in-addr.arpa")) {
                            stringBuilder.append(hopIp)
                                    .append("      ");
                            String[] parts = hopName.split("\\.");
                            for (int i = 0; i < parts.length - 6; i++) {
                                stringBuilder.append(parts[i]);
                                stringBuilder.append(".");
                            }
                            stringBuilder.append(parts[parts.length - 6]);
                        } else {
                            stringBuilder.append(hopIp)
                                    .append("      ")
                                    .append(hopName);
                        }
                        hopResolved = true;
                    } else { // parse host instead
                        // The hop counts as resolved only if the lookup returns a non-blank name
                        // that differs from the address; otherwise, later lines of the same run
                        // may append again.
                        String tempIP = parseHost(line, false);
                        if (tempIP != null) {
                            stringBuilder.append(tempIP);
                            try {
                                InetAddress hostInetAddress = InetAddress.getByName(tempIP);
                                String localhostName = hostInetAddress.getHostName();
                                if (localhostName != null && localhostName.trim().length() > 0 && !localhostName.equals(tempIP)) {
                                    stringBuilder.append("\n      ")
                                            .append(localhostName);
                                    hopResolved = true;
                                }
                            } catch (UnknownHostException e) {
                                // Ends the trace; this hop's text then goes out only through the
                                // final publishProgress.
                                unknownHost = true;
                            }
                        }
                    }
                    sentLine = hopResolved;
                }
            }
            } finally {
                // Runs even when reading fails, so each hop's process is destroyed and its streams
                // closed before the next ping starts.
                pingProcess.destroy();
                buffer.close();
                reader.close();
                pingProcess.getErrorStream().close();
            }

            hop++;


            if (!unknownHost) {
                String logLine = stringBuilder.toString();
                // Nothing but spaces after "N - " counts as a silent hop, and any text resets the
                // count.
                if (logLine.substring(lengthNow).trim().length() == 0) {
                    lineStall++;
                } else {
                    lineStall = 0;
                }

                // stop after too many silent hops
                if (lineStall >= tracerouteStallCount) {
                    reached = true;
                }

                publishProgress(new String[]{stringBuilder.toString()});
                stringBuilder.setLength(0);
            }
        }

        // Only an unknown-host exit leaves text in the buffer here; after any other exit, it was
        // just cleared.
        publishProgress(new String[]{stringBuilder.toString()});

        } finally {
            tracerouteInProgress = false;
        }
    }

    /**
     * The text, prefixed with "TRACEROUTE: ", is logged only if logToCrashlytics calls onEnabled
     * on the callback.
     */
    private static void publishProgress(final String[] log) {
        Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager logManager) {
                logManager.log("TRACEROUTE: "+log[0]);
            }
        });
    }
}
