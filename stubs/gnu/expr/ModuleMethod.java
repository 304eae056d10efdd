// Stand-in for the Kawa API this code was compiled against (not served: Kawa 3.1.1 lacks it).
package gnu.expr;

import gnu.mapping.CallContext;

/** A procedure of a module, told apart from the module's others by its selector. */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable {
        CallContext context = new CallContext();
        if (module.match0(this, context) != 0) {
            throw new IllegalArgumentException("wrong number of arguments to " + name);
        }
        return module.apply0(context.proc);
    }
}
