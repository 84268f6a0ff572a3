// Stand-in for the xCrash fork's HiUtil (the fork is not served; xCrash itself is): appends the system log
// lines of a crashed process.
package xcrash;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class HiUtil {
    public static void getNativeCrashLogcat(int pid, StringBuilder out) {
        try {
            Process p = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "--pid=" + pid).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) out.append(line).append('\n');
            }
            p.waitFor();
        } catch (Exception e) {
            out.append("logcat unavailable: ").append(e.getMessage()).append('\n');
        }
    }
}
