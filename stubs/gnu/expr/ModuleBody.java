// Stand-in for the Kawa API this code was compiled against (not served: Kawa 3.1.1 lacks it).
package gnu.expr;

import gnu.mapping.CallContext;

/** A module whose procedures are ModuleMethods; subclasses answer for the selectors they own. */
public class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.name + " with no arguments");
    }

    /** Returns 0 when the module runs the procedure with no arguments, else a negative number. */
    public int match0(ModuleMethod proc, CallContext context) {
        return -1;
    }
}
