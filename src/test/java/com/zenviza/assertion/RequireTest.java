/*
 * Unit tests for Require's default throwing behaviour, where each failing check must raise
 * AssertionFailedException with a specific assertion type and message. They cover null, emptiness,
 * size, type and boolean checks, including which earlier check fails first and how many times
 * supplier conditions are evaluated.
 */
package com.zenviza.assertion;

import static com.zenviza.assertion.Require.AssertionType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class RequireTest {

    /**
     * Fails the test unless check throws AssertionFailedException whose type and message match
     * exactly; default messages are compared word for word, so rewording them in Require breaks
     * these tests.
     */
    private static void assertFails(Require.AssertionType type, String message, Executable check) {
        AssertionFailedException e = assertThrows(AssertionFailedException.class, check);
        assertEquals(type, e.getAssertionType());
        assertEquals(message, e.getMessage());
    }

    @Test
    void nonNullAndNull() {
        Require.nonNullValue("");
        Require.nonNullValues("a", "b");
        assertFails(NON_NULL, "Object cannot be null", () -> Require.nonNullValue(null));
        assertFails(NON_NULL, "given", () -> Require.nonNullValue(null, "given"));
        // A single null among the values fails with the default message, even when non-null values
        // come after it.
        assertFails(NON_NULL, "Object cannot be null", () -> Require.nonNullValues("a", null, "b"));

        Require.nullValues(null, null);
        assertFails(NULL, "Object must be null", () -> Require.nullValue("a"));
        assertFails(NULL, "Object must be null", () -> Require.nullValues(null, "a"));
    }

    @Test
    void notEmptyAndEmpty() {
        Require.notEmpty(List.of(1));
        Require.notEmpty(" ");
        assertFails(NOT_EMPTY, "Collection cannot be empty", () -> Require.notEmpty(List.of()));
        // A null Collection escapes as NullPointerException rather than a NOT_EMPTY failure, while
        // a null String below is reported as NOT_EMPTY.
        assertThrows(NullPointerException.class, () -> Require.notEmpty((Collection<?>) null));
        assertFails(NOT_EMPTY, "String must not be null or empty", () -> Require.notEmpty((String) null));
        assertFails(NOT_EMPTY, "String must not be null or empty", () -> Require.notEmpty(""));

        Require.empty(List.of());
        assertFails(EMPTY, "Collection must be empty", () -> Require.empty(List.of(1)));
    }

    @Test
    void sizeChecksNullAndEmptinessFirst() {
        Require.size(List.of(1, 2), 2);
        assertFails(NON_NULL, "Object cannot be null", () -> Require.size(null, 0));
        // An empty list fails as NOT_EMPTY even though its size 0 equals the expected 0, because
        // emptiness is checked before size.
        assertFails(NOT_EMPTY, "Collection cannot be empty", () -> Require.size(List.of(), 0));
        assertFails(SIZE, "Collection must be of size 3", () -> Require.size(List.of(1, 2), 3));
    }

    @Test
    void instanceOf() {
        Require.instanceOf(new ArrayList<>(), Collection.class);
        assertFails(NON_NULL, "Object cannot be null", () -> Require.instanceOf(null, String.class));
        assertFails(INSTANCE_OF, "Object must be of type java.lang.Integer", () -> Require.instanceOf("1", Integer.class));
    }

    @Test
    void isTrueAndIsFalse() {
        Require.isTrue(true);
        Require.isFalse(false);
        assertFails(BOOLEAN, "The assertion did not evaluate true.", () -> Require.isTrue(false));
        assertFails(BOOLEAN, "The assertion did not evaluate false.", () -> Require.isFalse(true));

        AtomicInteger calls = new AtomicInteger();
        Require.isTrue(() -> calls.incrementAndGet() > 0, "m");
        Require.isFalse(() -> calls.incrementAndGet() < 0, "m");
        assertFails(BOOLEAN, "m", () -> Require.isTrue(() -> calls.incrementAndGet() < 0, "m"));
        assertFails(BOOLEAN, "m", () -> Require.isFalse(() -> calls.incrementAndGet() > 0, "m"));
        // Each of the four checks calls its supplier exactly once: 1 > 0 and 2 < 0 pass, 3 < 0 and
        // 4 > 0 fail, which leaves the count at 4.
        assertEquals(4, calls.get());
    }
}
