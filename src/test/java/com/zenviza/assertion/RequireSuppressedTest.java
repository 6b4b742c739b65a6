/*
 * Tests that, with the suppress property set to "TRUE", failed Require checks write to System.err
 * instead of throwing. It swaps stderr for a buffer around the checks and restores it in finally.
 */
package com.zenviza.assertion;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Runs in a JVM of its own (surefire's reuseForks is false), so the property is set before Require loads.
 */
class RequireSuppressedTest {

    static {
        System.setProperty(Require.SUPPRESS_ASSERTION_ERRORS_SYSTEM_PROP, "TRUE");
    }

    @Test
    void failedChecksOnlyLog() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Require.notEmpty("", "word is empty");
            Require.nonNullValues(null, "a", null);
        } finally {
            System.setErr(err);
        }
        String out = log.toString();
        assertTrue(out.contains("ERROR com.zenviza.assertion.Require - "
                + "Assertion failed. [type: 'Not-Empty', message: 'word is empty']"), out);
        // A split limit of -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of matches; two means each null passed to nonNullValues was logged separately.
        assertEquals(2, out.split("\\[type: 'Non-Null', message: 'Object cannot be null']", -1).length - 1, out);
    }
}
