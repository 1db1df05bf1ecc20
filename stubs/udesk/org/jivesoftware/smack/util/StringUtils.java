// Stand-in for the Smack string helper bundled in the Udesk SDK (local module, not served): only isEmpty.
package udesk.org.jivesoftware.smack.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
