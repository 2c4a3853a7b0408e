/*
 * Packs three small suspend blocks into one class, chosen by stateIndex: a version check on a
 * DataState, running a preferences action on a snapshot, and a test of whether requested key names
 * are missing from a snapshot. invoke builds a fresh instance through create, which carries over
 * the captured value and stores the first argument in input. It then runs invokeSuspend on that
 * instance with the unit value. Each branch calls throwOnFailure on the incoming result before
 * doing its work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/* loaded from: classes.dex */
public final class ContinuationLambda extends SuspendBlock implements TwoArgFunction {
    public Object input;
    public final int stateIndex;
    /**
     * Its type depends on the branch: a DataState for 0, a PreferencesAction for 1 and a Set of
     * key names otherwise.
     */
    public final Object capturedValue;

    public ContinuationLambda(Object obj, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.stateIndex) {
            case 0:
                DataState state = (DataState) obj;
                return ((ContinuationLambda) create((CoroutineContinuation) obj2, state)).invokeSuspend(unit);
            case 1:
                PreferenceSnapshot snapshot = (PreferenceSnapshot) obj;
                ((ContinuationLambda) create((CoroutineContinuation) obj2, snapshot)).invokeSuspend(unit);
                // Branch 1 discards what invokeSuspend returns and yields the unit value itself.
                return unit;
            default:
                PreferenceSnapshot snapshot2 = (PreferenceSnapshot) obj;
                return ((ContinuationLambda) create((CoroutineContinuation) obj2, snapshot2)).invokeSuspend(unit);
        }
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        switch (this.stateIndex) {
            case 0:
                ContinuationLambda continuationLambda = new ContinuationLambda((DataState) this.capturedValue, continuation, 0);
                // input receives the first invoke argument, which invokeSuspend later reads as the
                // current state or snapshot.
                continuationLambda.input = obj;
                return continuationLambda;
            case 1:
                ContinuationLambda continuationLambda2 = new ContinuationLambda((PreferencesAction) this.capturedValue, continuation, 1);
                continuationLambda2.input = obj;
                return continuationLambda2;
            default:
                ContinuationLambda continuationLambda3 = new ContinuationLambda((Set) this.capturedValue, continuation, 2);
                continuationLambda3.input = obj;
                return continuationLambda3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        switch (this.stateIndex) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                DataState current = (DataState) this.input;
                DataState target = (DataState) this.capturedValue;
                // True only when current is DataReady and its version does not exceed the
                // target's; for example, versions 3 and 5 give true, 6 and 5 give false, and any
                // other state type gives false.
                if (current instanceof DataReady) {
                    return Boolean.valueOf(current.version <= target.version);
                }
                return Boolean.FALSE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                ((PreferencesAction) this.capturedValue).invoke((PreferenceSnapshot) this.input);
                return UnitValue.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                // Stored keys are reduced to their names so they can be compared with the captured
                // set of strings.
                Set keys = ((PreferenceSnapshot) this.input).asMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(keys));
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    arrayList.add(((PreferenceKey) keyIterator.next()).name);
                }
                Set set = (Set) this.capturedValue;
                // The MigrationKeys.ALL marker skips the comparison and leaves the result true.
                if (set != MigrationKeys.ALL) {
                    if (set == null || !set.isEmpty()) {
                        // true as soon as one requested key is missing from the stored keys
                        Iterator it = set.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            }
                            if (!arrayList.contains((String) it.next())) {
                                break;
                            }
                        }
                    } else {
                        // An empty requested set yields false. For example, stored names a and b
                        // with requested a and c give true because c is missing, while requested a
                        // alone gives false.
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
