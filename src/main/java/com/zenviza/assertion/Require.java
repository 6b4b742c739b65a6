/*
 * Static precondition checks. Each one tests a single condition, and on failure it either throws
 * AssertionFailedException tagged with an AssertionType or logs the type label and message at
 * error level and returns normally. The choice between the two is read once from the
 * helix.assertion.suppress-errors system property in the static initializer, so changing the
 * property after the class loads has no effect. The short overloads delegate to the message-taking
 * ones with a default message.
 */
package com.zenviza.assertion;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Require {

    /**
     * Compared case-insensitively with "true"; any other value, or none, keeps checks throwing,
     * e.g. "TRUE" suppresses but "yes" or "1" does not.
     */
    public static final String SUPPRESS_ASSERTION_ERRORS_SYSTEM_PROP = "helix.assertion.suppress-errors";

    private static final Logger LOG = LoggerFactory.getLogger(Require.class);

    /**
     * Fixed at class initialization; true makes every check log its failure instead of throwing,
     * so code after a failed check still runs.
     */
    private static final boolean SUPPRESS_ASSERTIONS;

    /**
     * The label is only used as the text in the suppressed-failure log line; the exception carries
     * the constant itself.
     */
    public enum AssertionType {
        NON_NULL("Non-Null"),
        NULL("Null"),
        NOT_EMPTY("Not-Empty"),
        EMPTY("Empty"),
        SIZE("Size"),
        INSTANCE_OF("InstanceOf"),
        BOOLEAN("Boolean"),
        CUSTOM("Custom");

        private final String label;
        AssertionType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }

    static {
        String propVal = System.getProperty(SUPPRESS_ASSERTION_ERRORS_SYSTEM_PROP);
        SUPPRESS_ASSERTIONS = propVal != null && propVal.equalsIgnoreCase("true");
    }

    private Require() {}

    public static void nonNullValue(Object object) {
        nonNullValue(object, "Object cannot be null");
    }

    public static void nonNullValue(Object object, String errorMessage) {
        if (object == null) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.NON_NULL, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.NON_NULL.getLabel(), errorMessage);
            }
        }
    }

    /**
     * Each element gets the default message. The first null throws and skips the rest, while under
     * suppression each null is logged separately. A null array reference makes Arrays.stream throw
     * NullPointerException.
     */
    public static void nonNullValues(Object... objects) {
        Arrays.stream(objects).forEach(Require::nonNullValue);
    }

    public static void nullValue(Object object) {
        nullValue(object, "Object must be null");
    }

    public static void nullValue(Object object, String errorMessage) {
        if (object != null) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.NULL, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.NULL.getLabel(), errorMessage);
            }
        }
    }

    public static void nullValues(Object... objects) {
        Arrays.stream(objects).forEach(Require::nullValue);
    }

    public static void notEmpty(Collection<?> collection) {
        notEmpty(collection, "Collection cannot be empty");
    }

    /**
     * Unlike the String overload, null is not treated as empty: the collection must be non-null,
     * or isEmpty throws NullPointerException regardless of suppression.
     */
    public static void notEmpty(Collection<?> collection, String errorMessage) {
        if (collection.isEmpty()) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.NOT_EMPTY, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.NOT_EMPTY.getLabel(), errorMessage);
            }
        }
    }

    public static void notEmpty(String str) {
        notEmpty(str, "String must not be null or empty");
    }

    /**
     * Fails for null and ""; a whitespace-only string such as " " passes because the value is not
     * trimmed.
     */
    public static void notEmpty(String str, String errorMessage) {
        if(str == null || str.isEmpty()) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.NOT_EMPTY, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.NOT_EMPTY.getLabel(), errorMessage);
            }
        }
    }

    public static void empty(Collection<?> collection) {
        empty(collection, "Collection must be empty");
    }

    public static void empty(Collection<?> collection, String errorMessage) {
        if (!collection.isEmpty()) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.EMPTY, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.EMPTY.getLabel(), errorMessage);
            }
        }
    }

    /**
     * The default message embeds the expected size, e.g. size 2 gives "Collection must be of size
     * 2".
     */
    public static void size(Collection<?> collection, int size) {
        size(collection, size, String.format("Collection must be of size %s", size));
    }

    /**
     * A null or empty collection is reported by nonNullValue or notEmpty, with their own types and
     * default messages, before the size is compared. So errorMessage and SIZE apply only to a
     * non-empty collection of the wrong size. Under suppression a null collection is logged, and
     * then notEmpty's isEmpty call throws NullPointerException.
     */
    public static void size(Collection<?> collection, int size, String errorMessage) {
        nonNullValue(collection);
        notEmpty(collection);

        if(collection.size() != size) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.SIZE, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.SIZE.getLabel(), errorMessage);
            }
        }
    }

    public static void instanceOf(Object object, Class<?> clazz) {
        // The default message is built before any check runs, so a null clazz throws
        // NullPointerException here.
        instanceOf(object, clazz, "Object must be of type " + clazz.getCanonicalName());
    }

    /**
     * isAssignableFrom accepts the exact class, subclasses and implementers, e.g. an ArrayList
     * passes for List.class. A null object fails as NON_NULL; under suppression it is logged, and
     * then getClass throws NullPointerException.
     */
    public static void instanceOf(Object object, Class<?> clazz, String errorMessage) {
        nonNullValue(object);

        if(!clazz.isAssignableFrom(object.getClass())) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.INSTANCE_OF, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.INSTANCE_OF.getLabel(), errorMessage);
            }
        }
    }

    /**
     * The supplier is called once, immediately; a null Boolean result throws NullPointerException
     * on unboxing instead of failing the check.
     */
    public static void isTrue(Supplier<Boolean> assertFunc, String errorMessage) {
        if(!assertFunc.get()) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.BOOLEAN, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.BOOLEAN.getLabel(), errorMessage);
            }
        }
    }

    public static void isTrue(boolean assertion) {
        isTrue(assertion, "The assertion did not evaluate true.");
    }

    public static void isTrue(boolean assertion, String errorMessage) {
        if(!assertion) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.BOOLEAN, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.BOOLEAN.getLabel(), errorMessage);
            }
        }
    }

    /**
     * Fails when the supplier yields true, with the same single call and the same unboxing of a
     * null result.
     */
    public static void isFalse(Supplier<Boolean> assertFunc, String errorMessage) {
        if(assertFunc.get()) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.BOOLEAN, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.BOOLEAN.getLabel(), errorMessage);
            }
        }
    }

    public static void isFalse(boolean assertion) {
        isFalse(assertion, "The assertion did not evaluate false.");
    }

    /**
     * Failures in both directions use BOOLEAN, so only the message distinguishes an isTrue failure
     * from an isFalse one.
     */
    public static void isFalse(boolean assertion, String errorMessage) {
        if(assertion) {
            if(!SUPPRESS_ASSERTIONS) {
                throw new AssertionFailedException(AssertionType.BOOLEAN, errorMessage);
            } else {
                LOG.error("Assertion failed. [type: '{}', message: '{}']",
                        AssertionType.BOOLEAN.getLabel(), errorMessage);
            }
        }
    }
}
