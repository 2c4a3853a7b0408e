/*
 * A two-argument function that builds a SemaphoreSegment from a long offset and the previous
 * segment, always passing 0 as the third constructor argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends u50 implements Function2 {
    /**
     * Shared instance; the constructor arguments name the createSegment function it stands for.
     */
    public static final SemaphoreSegmentFactory segmentFactory = new SemaphoreSegmentFactory(2, SemaphoreSegmentList.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        long offset = ((Number) p0).longValue();
        SemaphoreSegment prevSegment = (SemaphoreSegment) p1;
        int i = SemaphoreSegmentList.a;
        return new SemaphoreSegment(offset, prevSegment, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
