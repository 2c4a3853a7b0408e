package unnamed;

/** Extra information handed to PoolFactory.createPoolWithHint; AppHelper does not read it. */
public class PoolHint {
}
