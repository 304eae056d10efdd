// Stand-in for the Kawa API this code was compiled against (not served: Kawa 3.1.1 lacks it).
package kawa.lib;

public class strings {
    public static CharSequence stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
