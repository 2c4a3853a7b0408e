/*
 * Collects many small single-purpose implementations in one class, with the int kind chosen at
 * construction picking the behaviour of the few methods that switch on it. The VARIANT_ constants
 * are shared preset instances. Most instance methods are stateless adapters: allocating and
 * recycling bitmaps, copying bytes and wrapping them in streams, pulling a notification Intent out
 * of a task result, resolving an Executor, and logging profile-install results. The static helpers
 * write a preferences map to a protocol-buffer stream and read it back. Other static helpers apply
 * parsed colors, text sizes and typefaces to Android and Material widgets, and they swallow every
 * exception, so a bad color string leaves the widget only partly styled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class AppHelper implements StreamProvider, ValueMapper, PoolFactory, ValueReader, BitmapEvictionListener, ProfileReporter, SourceFactory, ProgressListener, ResultLogger, ProfileLifecycle, DigestUpdater, SignatureProvider {
    /**
     * Stores the selector used by createPool, createPoolWithHint and createSource. No value is
     * checked, so a kind that no switch lists takes each switch's default branch.
     */
    public AppHelper(int i) {
        kind = i;
    }

    public final int kind;
    /**
     * Shared presets with kinds 1, 2, 3, 5, 6 and 7. Only kind 5 leaves a default branch, and it
     * does so only in createSource.
     */
    public static final AppHelper VARIANT_1 = new AppHelper(1);
    public static final AppHelper VARIANT_2 = new AppHelper(2);
    @Override
    public void onProgress(int i) {
    }

    @Override
    public Class getStreamClass() {
        // Reports InputStream as the stream type; wrapStream returns a ByteArrayInputStream, which
        // is a subtype.
        return InputStream.class;
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        // Each call allocates a new mutable bitmap of width i and height i2; no bitmap is reused
        // here.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public byte[] copyBytes(byte[] bArr, int i, int i2) {
        // Returns a new array holding i2 bytes of bArr starting at offset i; for example, with
        // bArr of length 10, i = 2 and i2 = 3, it copies indices 2 to 4. A range past the end
        // makes System.arraycopy throw ArrayIndexOutOfBoundsException, and a negative i2 fails at
        // allocation with NegativeArraySizeException.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public Object read(TaskResult taskResult) {
        // The task result must be a Bundle, or the cast throws. The Intent stored under
        // notification_data is wrapped in a NotificationPayload, and a missing entry gives null
        // rather than an empty payload.
        Intent intent = (Intent) ((Bundle) taskResult.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new NotificationPayload(intent);
        }
        return null;
    }

    @Override
    public TaggedCloseables createPool(Class cls) {
        // The class argument is ignored. Only kind 21 yields a TaggedCloseablesImpl built with
        // true; every other kind, including every preset variant, gets a new DefaultCloseables.
        switch (kind) {
            default:
                return new DefaultCloseables();
            case 21:
                return new TaggedCloseablesImpl(true);
        }

    }

    @Override
    public Object map(DependencyContainer suspendFunction) {
        // Looks up the Executor registered under the ExecutorTag qualifier. If the container
        // returns null, the getClass call fails fast with NullPointerException before the cast and
        // the wrapping.
        Object resolve = suspendFunction.resolve(new ServiceKey(ExecutorTag.class, Executor.class));
        resolve.getClass();
        Executor executor = (Executor) resolve;
        return new ExecutorWrapper(executor);
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {

    }

    @Override
    public void onBitmapEvicted(BitmapEvictionListener bitmapEvictionListener, Bitmap bitmap) {
    }

    @Override
    public Bitmap allocateBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // Frees the pixel memory at once, so the bitmap must not be drawn or read after this call.
        bitmap.recycle();
    }

    @Override
    public TaggedCloseables createPoolWithHint(Class cls, PoolHint poolHint) {
        switch (kind) {
            case 21:
                return createPool(cls);
            default:
                return createPool(cls);
        }
    }

    @Override
    public Object wrapStream(byte[] bArr) {
        // The stream reads straight from bArr, so the array must not change while the stream is
        // being consumed.
        return new ByteArrayInputStream(bArr);
    }

    public static final AppHelper VARIANT_3 = new AppHelper(3);
    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public static final AppHelper VARIANT_5 = new AppHelper(5);

    public static final AppHelper VARIANT_6 = new AppHelper(6);

    @Override
    public ProfileSource createSource(SuspendFunction suspendFunction) {
        switch (kind) {
            default:
                return new ProfileSourceFactory(1);
            case 5:
                return ProfileSourceFactory.DEFAULT;
        }

    }

    public static final AppHelper VARIANT_7 = new AppHelper(7);


    @Override
    public void onInstallStarted() {
    }

    @Override
    public void onInstallFinished() {
    }

    @Override
    public void logResult(int i, Object obj) {
        // Codes 1 to 8, 10 and 11 map to a fixed name. Any other code, such as 9, keeps the empty
        // string and is logged as an empty debug message.
        String str = "";
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so for these codes obj
        // must be a Throwable or null. For example, logResult(7, e) writes RESULT_IO_EXCEPTION
        // with the stack trace of e. All other codes ignore obj.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field read here. An
        // unknown package name throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    // Converts the preferences into a proto map and writes it to the output.
    public static void writePreferences(Object o, OutputSink output) throws IOException {
        // Each entry becomes one PreferenceValueProto keyed by the key's name. Nothing reaches
        // output until every entry has been converted.
        Map map = ((PreferencesMap) o).asMap();
        ProtoBuilder mapBuilder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValueProto valueProto;
            // The boxed Java type decides the stored case. For example, 5 boxed as an Integer goes
            // through setInteger, while 5L goes through setLong.
            if (value instanceof Boolean) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                boolean booleanValue = (Boolean) value;
                // copyOnWrite comes before every direct write to builder.instance, here and in the
                // branches below. The static setters act on that instance, not on the builder.
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setBoolean((PreferenceValueProto) valueBuilder.instance, booleanValue);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Float) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setFloat((PreferenceValueProto) valueBuilder.instance, floatValue);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Double) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setDouble((PreferenceValueProto) valueBuilder.instance, doubleValue);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setInteger((PreferenceValueProto) valueBuilder.instance, intValue);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Long) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setLong((PreferenceValueProto) valueBuilder.instance, longValue);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof String) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                String s = (String) value;
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setString((PreferenceValueProto) valueBuilder.instance, s);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Set) {
                // A Set is stored as a nested StringSetProto, and its elements are handed to
                // addAllStrings as they are.
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                Set set = (Set) value;
                setBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, set);
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setStringSet((PreferenceValueProto) valueBuilder.instance, (StringSetProto) setBuilder.build());
                valueProto = (PreferenceValueProto) valueBuilder.build();
            } else {
                // Any other type stops the whole write after it is reported: converted entries are
                // dropped and output gets nothing. A null value is one such type, and it throws
                // NullPointerException at getClass.
                if (!(value instanceof byte[])) {
                    ErrorReporter.report("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                byte[] bs = (byte[]) value;
                ProtoBytes protoBytes = ProtoBytes.copyFrom(bs, 0, bs.length);
                valueBuilder.copyOnWrite();
                PreferenceValueProto.setBytes((PreferenceValueProto) valueBuilder.instance, protoBytes);
                valueProto = (PreferenceValueProto) valueBuilder.build();
            }
            // These getClass calls serve only as null checks on the builder and the key name
            // before the insert.
            mapBuilder.getClass();
            name.getClass();
            mapBuilder.copyOnWrite();
            // put replaces any earlier value stored under the same name.
            PreferenceMapProto.mutablePreferencesMap((PreferenceMapProto) mapBuilder.instance).put(name, valueProto);
        }
        ProtoMessage message = (PreferenceMapProto) mapBuilder.build();
        int serializedSize = message.getSerializedSize(null);
        Logger logger = CodedOutput.logger;
        // The buffer is capped at 4096 bytes: a 100-byte message gets a 100-byte buffer, and a
        // 10000-byte message gets a 4096-byte one.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        CodedOutput codedOutput = new CodedOutput(output, bufferSize);
        message.writeTo(codedOutput);
        // A position of 0 means no bytes are pending. output is flushed but not closed; closing it
        // is left to the caller.
        if (codedOutput.position > 0) {
            codedOutput.flush();
        }
    }

    // Parses the preferences proto from the stream into a frozen preferences map.
    public static PreferencesMap readPreferences(FileInputStream stream) {
        // The outer catch hands every Throwable to rethrow, so checked exceptions reach the caller
        // unchanged even though none is declared.
        try {
            PreferenceMapProto mapProto;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                mapProto = PreferenceMapProto.parseFrom(stream);
            } catch (ProtoParseException exception) {
                // Malformed data surfaces as CorruptionException, with the parse error kept as its
                // cause.
                throw new CorruptionException("Unable to parse preferences proto.", exception);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            // The map starts out built with false, so set can fill it; checkNotFrozen confirms
            // that before any write.
            PreferencesMap preferences = new PreferencesMap(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferences.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            Map map = mapProto.getPreferencesMap();
            map.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                PreferenceValueProto value = (PreferenceValueProto) entry.getValue();
                key.getClass();
                value.getClass();
                // valueCase 0 maps straight to -1 and is rejected as corruption. Other cases go
                // through the ValueCaseMapping table to choose the typed getter.
                int valueCase = value.getValueCase();
                switch (valueCase == 0 ? -1 : ValueCaseMapping.cases[EnumOrdinals.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        preferences.set(new PreferenceKey(key), value.getBoolean());
                        continue;
                    case 2:
                        preferences.set(new PreferenceKey(key), value.getFloat());
                        continue;
                    case 3:
                        preferences.set(new PreferenceKey(key), value.getDouble());
                        continue;
                    case 4:
                        preferences.set(new PreferenceKey(key), value.getInteger());
                        continue;
                    case 5:
                        preferences.set(new PreferenceKey(key), value.getLong());
                        continue;
                    case 6:
                        {
                            PreferenceKey preferenceKey = new PreferenceKey(key);
                            String s = value.getString();
                            // String, string-set and bytes values are null-checked with getClass
                            // before they are stored.
                            s.getClass();
                            preferences.set(preferenceKey, s);
                            continue;
                        }
                    case 7:
                        {
                            PreferenceKey preferenceKey = new PreferenceKey(key);
                            StringList strings = value.getStringSet().getStringsList();
                            strings.getClass();
                            preferences.set(preferenceKey, CollectionUtils.toSet(strings));
                            continue;
                        }
                    case 8:
                        {
                            PreferenceKey preferenceKey = new PreferenceKey(key);
                            ProtoBytes protoBytes = value.getBytes();
                            int size = protoBytes.size();
                            byte[] bytes;
                            // An empty bytes value reuses the shared ProtoInternal.EMPTY_BYTES
                            // array; any other size gets a fresh array filled by copyInto.
                            if (size == 0) {
                                bytes = ProtoInternal.EMPTY_BYTES;
                            } else {
                                bytes = new byte[size];
                                protoBytes.copyInto(size, bytes);
                            }
                            bytes.getClass();
                            preferences.set(preferenceKey, bytes);
                            continue;
                        }
                    // Case 9, a value with no field set, is treated as corruption just like -1,
                    // and an unlisted case ends in NoWhenBranchException.
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        throw new NoWhenBranchException();
                }
            }
            // The filled map is copied into a LinkedHashMap, which keeps its iteration order, and
            // then wrapped in a new PreferencesMap built with true.
            Map asMap = preferences.asMap();
            LinkedHashMap copy = new LinkedHashMap<>(asMap);
            return new PreferencesMap(copy, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void loadLayoutBackground(RelativeLayout layout,String bgClr, String bgImageURL, Context context){
        try{
            // Color.parseColor throws IllegalArgumentException on an unknown color string. The
            // empty catch swallows it, and because the image step comes later, a bad color also
            // skips the image load.
            if (bgClr != null && !bgClr.isEmpty()) {
                layout.setBackgroundColor(Color.parseColor(bgClr));
            }
            if (bgImageURL != null && !bgImageURL.isEmpty()) {
                // The request is built through Glide with context and delivered into a
                // MenuItemIconTarget that wraps the layout. A null or empty URL skips this step
                // and leaves only the color.
                GlideRequestBuilder modelRequest = (GlideRequestBuilder) com.bumptech.glide.Glide.with(context).load(bgImageURL).applyOptions();
                modelRequest.intoTarget(new MenuItemIconTarget(18,layout), modelRequest);
            }
        }catch (Exception e) {}
    }
    public static void styleTextView(TextView tv,String bgClr, String textColor, int size, int textStyle){
        try{
            // The background is optional: a null or empty bgClr keeps the current one.
            if (bgClr != null && !bgClr.isEmpty()) {
                tv.setBackgroundColor(Color.parseColor(bgClr));
            }
            // textColor is required. A null or invalid value throws, the catch swallows it, and
            // the size and typeface steps are skipped, leaving the view partly styled.
            tv.setTextColor(Color.parseColor(textColor));
            // setTextSize(float) takes scaled pixels, so a size of 14 means 14sp.
            tv.setTextSize(size);
            // Passing the current typeface keeps its family and applies textStyle, such as
            // Typeface.BOLD, on top.
            tv.setTypeface(tv.getTypeface(), textStyle);
        }catch (Exception e){}
    }
    public static void styleLinkText(TextView tv,String clr, int size,int textStyle){
        try{
            // Only link text gets clr; the normal text color is untouched. A bad color also skips
            // the size and style steps.
            tv.setLinkTextColor(Color.parseColor(clr));
            tv.setTextSize(size);
            tv.setTypeface(tv.getTypeface(), textStyle);
        }catch (Exception e){}
    }
    public static void styleAutoCompleteText(AutoCompleteTextView tv,String clr, int size,int textStyle){
        try{
            // A failed color parse here skips the size and typeface steps as well.
            tv.setTextColor(Color.parseColor(clr));
            tv.setTextSize(size);
            tv.setTypeface(tv.getTypeface(), textStyle);
        }catch (Exception e){}
    }
    public static void styleEditText(TextInputEditText tv, String clr, int size, int textStyle){
        try{
            // As in the other stylers, the color is parsed first, so an invalid clr leaves size
            // and typeface unchanged.
            tv.setTextColor(Color.parseColor(clr));
            tv.setTextSize(size);
            tv.setTypeface(tv.getTypeface(), textStyle);
        }catch (Exception e){}
    }
    public static void styleButton(MaterialButton mb,String bgClr, String textColor, int size, int textStyle, int r){
        try {
            // bgClr must not be null: a null value throws at equalsIgnoreCase, and through the
            // empty catch nothing on the button changes. The word transparent, in any letter case,
            // clears the background color.
            if (bgClr.equalsIgnoreCase("transparent")) {
                mb.setBackgroundColor(Color.TRANSPARENT);
            } else {
                // A comma-separated value becomes a gradient. For example, "#FF0000,#0000FF"
                // splits into two colors, which are passed with textColor and radius r to
                // GradientBackground. A single color is parsed directly.
                if(bgClr.contains(",")) {
                    String[] bgclrarr = bgClr.split(",");
                    mb.setBackground(new GradientBackground(textColor, bgclrarr, r));
                } else {
                    mb.setBackgroundColor(Color.parseColor(bgClr));
                }
            }
            // The Material corner radius uses the same r that the gradient received.
            mb.setCornerRadius(r);
            mb.setTextColor(Color.parseColor(textColor));
            mb.setTextSize(size);
            mb.setTypeface(mb.getTypeface(), textStyle);
        }catch (Exception e){}
    }
    public static void styleRadioButton(RadioButton rb,String rbcolorSelected, String rbcolorDeselect, String textColor, int size, int textStyle){
        try {
            int[] rbColors = new int[]{
                    Color.parseColor(rbcolorSelected),
                    Color.parseColor(rbcolorDeselect)
            };

            // ColorStateList uses the first spec that matches, so a checked button gets
            // rbcolorSelected and an unchecked one gets rbcolorDeselect. The state rows and
            // rbColors must stay in the same order.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{-android.R.attr.state_checked}
                    },
                    rbColors
            );

            rb.setTextColor(Color.parseColor(textColor));
            rb.setTextSize(size);
            rb.setTypeface(rb.getTypeface(), textStyle);
            // The tint affects only the radio circle; the label keeps textColor.
            rb.setButtonTintList(colorStateList);
        }catch (Exception e){}
    }
    public static void styleInputLayout(TextInputLayout tl,String bgClrError, String bgClrSelectedNormal, int r){
        try{
            // ColorStateList takes the first matching row, so a focused, hovered or enabled field
            // uses bgClrError. Only a field that matches none of these, such as a disabled field
            // that is neither focused nor hovered, falls through to the empty row and gets
            // bgClrSelectedNormal.
            int states[][] = {{android.R.attr.state_focused}, {android.R.attr.state_hovered}, {android.R.attr.state_enabled}, {}};
            int colors[] = {Color.parseColor(bgClrError),Color.parseColor(bgClrError),Color.parseColor(bgClrError),Color.parseColor(bgClrSelectedNormal)};
            ColorStateList myList = new ColorStateList(states, colors);
            tl.setBoxStrokeColorStateList(myList);
            // The same list drives the hint color, so the hint and the outline change together.
            tl.setHintTextColor(myList);
            // r is applied to all four corners.
            tl.setBoxCornerRadii(r,r,r,r);
        }catch (Exception e){}
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable propagates as it is. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
