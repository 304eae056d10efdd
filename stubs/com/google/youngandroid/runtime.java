// Stand-in for App Inventor's blocks runtime (the host framework, not served by a registry).
package com.google.youngandroid;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import java.math.BigDecimal;
import java.util.Objects;

public class runtime extends ModuleBody {
    /** The blocks' two-argument "=". */
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(new runtime(), 1, "yail-equal?", 2);

    /** The error a block signals; errorType names its kind, such as "Unbound Variable". */
    public static class YailRuntimeError extends RuntimeException {
        public final String errorType;

        public YailRuntimeError(String message, String errorType) {
            super(message);
            this.errorType = errorType;
        }
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object callYailPrimitive(ModuleMethod primitive, LList args, Object argTypes, String blockName) {
        // In this stub only "=" runs; the App Inventor runtime calls whatever primitive it is
        // given, after coercing the arguments.
        if (primitive != yail$Mnequal$Qu) {
            return signalRuntimeError("No primitive for the block " + blockName, "Runtime Error");
        }
        return yailEqual(args.get(0), args.get(1));
    }

    /** Two values that both read as numbers are equal by value ("5" = 5.0); others by equals. */
    private static Boolean yailEqual(Object first, Object second) {
        BigDecimal firstNumber = asNumber(first);
        BigDecimal secondNumber = asNumber(second);
        if (firstNumber != null && secondNumber != null) {
            return firstNumber.compareTo(secondNumber) == 0;
        }
        return Objects.equals(first, second);
    }

    private static BigDecimal asNumber(Object value) {
        try {
            return new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }
}
