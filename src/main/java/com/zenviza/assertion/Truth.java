/*
 * Maps fixed yes/no spellings in strings to booleans, and runs a Runnable only when a string or
 * Supplier evaluates truthy or falsy.
 */
package com.zenviza.assertion;

import java.util.function.Supplier;

public final class Truth {

    private Truth() {}

    /**
     * Trims and ignores case, so " yes " and "t" are truthy; null, "" and unrecognised text such
     * as "2" give false.
     */
    public static boolean isTruthy(String value) {
        return value != null && !value.isEmpty() &&
                (value.trim().equalsIgnoreCase("Y") ||
                        value.trim().equalsIgnoreCase("YES") ||
                        value.trim().equalsIgnoreCase("TRUE") ||
                        value.trim().equalsIgnoreCase("T") ||
                        value.trim().equalsIgnoreCase("1"));
    }

    public static void ifTruthy(String value, Runnable operation) {
        if(isTruthy(value)) {
            operation.run();
        }
    }

    public static void ifTruthy(Supplier<Boolean> supplier, Runnable operation) {
        if(supplier.get()) {
            operation.run();
        }
    }

    /**
     * This is not the negation of isTruthy: null, "" and unknown text such as "maybe" are neither
     * truthy nor falsy.
     */
    public static boolean isFalsy(String value) {
        return value != null && !value.isEmpty() &&
                (value.trim().equalsIgnoreCase("N") ||
                        value.trim().equalsIgnoreCase("NO") ||
                        value.trim().equalsIgnoreCase("FALSE") ||
                        value.trim().equalsIgnoreCase("F") ||
                        value.trim().equalsIgnoreCase("0"));
    }

    public static void ifFalsy(String value, Runnable operation) {
        if(isFalsy(value)) {
            operation.run();
        }
    }

    /**
     * The supplier's result is simply negated, without the string rules; a null Boolean throws
     * NullPointerException on unboxing.
     */
    public static void ifFalsy(Supplier<Boolean> supplier, Runnable operation) {
        if(!supplier.get()) {
            operation.run();
        }
    }
}
