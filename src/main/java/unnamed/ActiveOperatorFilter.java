package unnamed;

import com.cloud.bsvspay.OperatorItem;

import java.util.function.Predicate;

/**
 * Picks the operators a recharge screen offers from the settings' operator list by their
 * OperatorType. kind names the screen: 0 Broadband, 1 DTH, 2 DTH refresh, 3 Electricity,
 * 4 Mobile, 5 Postpaid.
 */
public final class ActiveOperatorFilter implements Predicate<OperatorItem> {
    public final int kind;

    public ActiveOperatorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(OperatorItem operator) {
        String type = String.valueOf(operator.getOperatorType());
        switch (this.kind) {
            case 0:
                return type.equalsIgnoreCase("BROADBAND");
            case 1:
            case 2:
                return type.equalsIgnoreCase("DTH");
            case 3:
                return type.equalsIgnoreCase("ELECTRICITY");
            case 4:
                return type.equalsIgnoreCase("PREPAID");
            default:
                return type.equalsIgnoreCase("POSTPAID");
        }
    }
}
