/*
 * Classifies each command-line word with Truth as truthy, falsy or neither and prints the verdict.
 * It then runs two Require checks, catching any failure and printing its type label and message
 * before moving to the next word.
 */
import com.zenviza.assertion.AssertionFailedException;
import com.zenviza.assertion.Require;
import com.zenviza.assertion.Truth;

/**
 * Reads each word given on the command line with Truth, then checks it with Require.
 */
public class RequireExample {

    public static void main(String[] args) {
        for (String word : args) {
            String verdict = Truth.isTruthy(word) ? "truthy" : Truth.isFalsy(word) ? "falsy" : "neither";
            System.out.printf("'%s' is %s%n", word, verdict);
            try {
                Require.notEmpty(word);
                // A word such as "maybe" fails here with this message.
                Require.isTrue(() -> !verdict.equals("neither"), "'" + word + "' is not a yes/no word");
            } catch (AssertionFailedException e) {
                System.out.printf("  failed: %s: %s%n", e.getAssertionType().getLabel(), e.getMessage());
            }
        }
    }
}
