// Stand-in for the Kawa API this code was compiled against (not served: Kawa 3.1.1 lacks it).
package gnu.lists;

import java.util.ArrayList;

public class LList extends ArrayList<Object> {
    public static LList list2(Object first, Object second) {
        LList list = new LList();
        list.add(first);
        list.add(second);
        return list;
    }
}
