package unnamed;

import com.cloud.bsvspay.OperatorItem;

import java.util.function.Predicate;

/**
 * Finds the chosen operator in the settings' operator list by its name. kind names the screen
 * (0 Broadband, 3 Mobile, 4 Postpaid); the match is the same for all of them.
 */
public final class OperatorMatchPredicate implements Predicate<OperatorItem> {
    public final String name;
    public final int kind;

    public OperatorMatchPredicate(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean test(OperatorItem operator) {
        return operator.getName().equals(this.name);
    }
}
