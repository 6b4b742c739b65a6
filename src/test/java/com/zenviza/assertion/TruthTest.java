/*
 * Tests how Truth reads yes/no words and when its conditional runners act. Matching ignores case
 * and surrounding spaces, and null, empty and unknown words are neither truthy nor falsy. ifTruthy
 * and ifFalsy run their operation only when the word or supplier agrees.
 */
package com.zenviza.assertion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class TruthTest {

    @Test
    void readsYesAndNoWords() {
        for (String yes : List.of("y", "YES", " True ", "t", "1")) {
            assertTrue(Truth.isTruthy(yes), yes);
            assertFalse(Truth.isFalsy(yes), yes);
        }
        for (String no : List.of("N", "no", " FALSE ", "f", "0")) {
            assertTrue(Truth.isFalsy(no), no);
            assertFalse(Truth.isTruthy(no), no);
        }
        // Arrays.asList is used here because List.of rejects null elements.
        for (String neither : Arrays.asList(null, "", "maybe")) {
            assertFalse(Truth.isTruthy(neither), neither);
            assertFalse(Truth.isFalsy(neither), neither);
        }
    }

    @Test
    void runsOperationOnlyWhenTheWordOrSupplierSaysSo() {
        List<String> ran = new ArrayList<>();
        Truth.ifTruthy("yes", () -> ran.add("truthy word"));
        Truth.ifTruthy("maybe", () -> ran.add("wrong"));
        Truth.ifTruthy(() -> true, () -> ran.add("truthy supplier"));
        Truth.ifTruthy(() -> false, () -> ran.add("wrong"));
        Truth.ifFalsy("no", () -> ran.add("falsy word"));
        Truth.ifFalsy("maybe", () -> ran.add("wrong"));
        Truth.ifFalsy(() -> false, () -> ran.add("falsy supplier"));
        Truth.ifFalsy(() -> true, () -> ran.add("wrong"));
        // The exact list shows that each agreeing call ran its operation once, in call order, and
        // that no "wrong" operation ran.
        assertEquals(List.of("truthy word", "truthy supplier", "falsy word", "falsy supplier"), ran);
    }
}
