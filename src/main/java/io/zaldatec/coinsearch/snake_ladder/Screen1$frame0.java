/*
 * Keeps two values, $tag and $value, and offers two zero-argument Kawa procedures that test them
 * with the YAIL "=" primitive: one against the string "Points", the other against the string
 * "null". Kawa calls match0 first and then apply0, and both switch on the selector set in each
 * ModuleMethod. Selector 1 runs comparePoints and selector 2 runs compareValue. Either test
 * signals an "Unbound Variable" runtime error when its field holds the unbound marker.
 */
package io.zaldatec.coinsearch.snake_ladder;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * Operand of comparePoints.
     */
    Object $tag;
    /**
     * Selector 1, zero arguments; apply0 routes it to comparePoints.
     */
    final ModuleMethod lambda$Fn185 = new ModuleMethod(this, 1, null, 0);
    /**
     * Selector 2, zero arguments; apply0 routes it to compareValue.
     */
    final ModuleMethod lambda$Fn186 = new ModuleMethod(this, 2, null, 0);
    /**
     * Operand of compareValue, compared with the text "null", not Java null.
     */
    Object $value;

    Object comparePoints() throws Throwable {
        Object operand;
        Object tagValue = this.$tag;
        // A Package instance marks a variable that is not bound yet
        if (tagValue instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1089);
            parts[2] = " is not bound in the current context";
            // If signalRuntimeError returns rather than throws, its result becomes the compared
            // operand.
            operand = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
            operand = tagValue;
        }
        // Yields whatever yail-equal? returns for the pair (operand, "Points").
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(operand, "Points"), Screen1.Lit1090, "=");
    }

    Object compareValue() throws Throwable {
        Object operand;
        Object currentValue = this.$value;
        // A Package instance marks a variable that is not bound yet
        if (currentValue instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Screen1.Lit1091);
            parts[2] = " is not bound in the current context";
            operand = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
            operand = currentValue;
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(operand, "null"), Screen1.Lit1092, "=");
    }

    @Override
    public Object apply0(ModuleMethod methodVar) throws Throwable {
        switch (methodVar.selector) {
            case 1:
                return comparePoints();
            case 2:
                return compareValue();
            // Selectors not created here fall through to ModuleBody.
            default:
                return super.apply0(methodVar);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 1:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 2:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }
}
