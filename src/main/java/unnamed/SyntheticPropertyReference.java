/*
 * computeReflected returns the reference itself, which checkReflection treats as the sign that no
 * reflection implementation is present. checkReflection is run before invoke continues.
 */
package unnamed;

/* loaded from: classes.dex */
public final class SyntheticPropertyReference extends PropertyReferenceBase implements ReflectedProperty, TwoArgFunction {
    public SyntheticPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionFactoryHolder.factory.getClass();
        return this;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        checkReflection();
        throw null;
    }

    public final void checkReflection() {
        // A non-synthetic reference looks up its reflected object: getting this same object back
        // raises ReflectionUnavailableError, otherwise the check repeats on the reflected
        // reference.
        if (!syntheticJavaProperty) {
            ReflectedCallable reflected = getReflected();
            if (reflected == this) {
                throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticPropertyReference) ((ReflectedProperty) reflected)).checkReflection();
            return;
        }
        // Synthetic Java properties are instead reported as unsupported through
        // DatePickerHelper.reportUnsupported.
        DatePickerHelper.reportUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }
}
