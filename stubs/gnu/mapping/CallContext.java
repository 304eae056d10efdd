// Stand-in for the Kawa API this code was compiled against (not served: Kawa 3.1.1 lacks it).
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public ModuleMethod proc;
    public int pc;
}
