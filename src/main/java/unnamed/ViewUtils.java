/*
 * Stateless static helpers of three kinds. Some map small integer codes to names. Some build
 * strings and HTML. Others style views with colours read from CloudAppSettings and turn network
 * errors and report pages into screen text. The only shared data is two constant arrays that are
 * never written. Colour setters parse settings strings with Color.parseColor, which throws
 * IllegalArgumentException on text it cannot parse.
 */
package unnamed;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.bsvspay.CloudAppSettings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ViewUtils {
    public static final int[] swapOrder = {2, 1, 4, 3};
    /**
     * Read only by copyFirstN, whose n must not exceed its length of 10.
     */
    public static final int[] sequenceOneToTen = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Codes start at 1. Any other value, including 0, returns the four-letter text "null", not a
     * null reference.
     */
    public static String dataSourceName(int n) {
        switch (n) {
            case 1:
                return "LOCAL";
            case 2:
                return "REMOTE";
            case 3:
                return "DATA_DISK_CACHE";
            case 4:
                return "RESOURCE_DISK_CACHE";
            case 5:
                return "MEMORY_CACHE";
            default:
                return "null";
        }
    }

    public static String runStateName(int n) {
        switch (n) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static String dimensionTypeName(int n) {
        switch (n) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Example: n = 3 gives {1,2,3}, and n = 0 gives an empty array. A negative n throws
     * NegativeArraySizeException, and n above 10 makes arraycopy throw IndexOutOfBoundsException.
     */
    public static int[] copyFirstN(int n) {
        int[] result = new int[n];
        System.arraycopy(sequenceOneToTen, 0, result, 0, n);
        return result;
    }

    /**
     * Tests cell (row, col) against one of eight formulas. Pattern 8, and any value outside 1 to
     * 7, takes the default branch.
     */
    public static boolean matchesPattern(int pattern, int row, int col) {
        switch (pattern) {
            case 1:
                // + binds tighter than &, so this tests whether row+col is even. For example,
                // (1,3) gives true.
                return (row + col & 1) == 0;
            case 2:
                return (row & 1) == 0;
            case 3:
                return col % 3 == 0;
            case 4:
                // Example: row 1, col 2 gives 3 % 3 = 0, so the result is true.
                return (row + col) % 3 == 0;
            case 5:
                return (row / 2 + (col / 3)) % 2 == 0;
            case 6:
                return (row * col) % 6 == 0;
            case 7:
                return (row * col) % 6 < 3;
            default:
                // This parses as ((row+col) + (row*col)%3) & 1. For row 1, col 2: 3 + 2 = 5, which
                // is odd, so the result is false.
                return ((row + col) + (row * col) % 3 & 1) == 0;
        }
    }

    /**
     * A zero first argument throws NullPointerException through throw null. Otherwise this is
     * plain equality.
     */
    public static boolean equalsChecked(int a, int b) {
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    public static GlideRequestBuilder buildHomeIconRequest(CloudAppSettings settings, GlideRequestManager requestManager, int width, int height) {
        // Loads the home icon URL from settings and resizes the request to width by height pixels.
        return requestManager.load(settings.getHomeIconURL()).override(width, height);
    }

    /**
     * The caller's builder is appended to, not reset, so any text it already holds leads the HTML.
     * The title colour value comes before prefix, middle and suffix.
     */
    public static Spanned buildTitleHtml(CloudAppSettings settings, StringBuilder sb, String prefix, String middle, String suffix) {
        sb.append(settings.getTitleBarTextColor());
        sb.append(prefix);
        sb.append(middle);
        sb.append(suffix);
        return Html.fromHtml(sb.toString());
    }

    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup rootParent, boolean attachToRoot) {
        // Uses the parent's context for inflation. attachToRoot decides whether the new view is
        // added to rootParent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, rootParent, attachToRoot);
    }

    /**
     * Returns the child of view found by viewId, not the title bar it has just coloured.
     */
    public static View styleTitleBar(CloudAppSettings settings, RelativeLayout titleBar, View view, int viewId) {
        titleBar.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));
        return view.findViewById(viewId);
    }

    public static String appendCause(NetworkError error, StringBuilder sb) {
        // Requires a non-null cause. errorDetail checks this before calling.
        sb.append(error.getCause().toString());
        return sb.toString();
    }

    public static String getTrimmedText(TextInputEditText editText) {
        // A null editor text becomes the text "null" through String.valueOf before trimming.
        return String.valueOf(editText.getText()).trim();
    }

    /**
     * Example: ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatMixed(String left, int mid, String right, int num) {
        return new StringBuilder(left).append(mid).append(right).append(num).toString();
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatJson(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendBody(byte[] bytes, StringBuilder sb) {
        // Decodes the bytes with the platform default charset.
        sb.append(new String(bytes));
        return sb.toString();
    }

    public static StringBuilder newBuilder3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static NumberFormat createCurrencyFormat(String base, String code) {
        // The first argument is the language and the second the country. The currency symbol
        // follows the country.
        return NumberFormat.getCurrencyInstance(new Locale(base, code));
    }

    public static HashMap singleEntryMap(Class key, x8 value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap sourceMap) {
        // Copying first means later changes to sourceMap do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(sourceMap));
    }

    public static void styleTextInputEditText(CloudAppSettings settings, AppHelper appHelper, TextInputEditText editText, String textColor, int minChars) {
        int textBoxTextStyle = settings.getTextBoxTextStyle();
        // Calling getClass makes a null appHelper throw NullPointerException, which the static
        // call below would not do.
        appHelper.getClass();
        AppHelper.styleEditText(editText, textColor, minChars, textBoxTextStyle);
    }

    public static void styleTextInputLayout(CloudAppSettings settings, AppHelper appHelper, TextInputLayout inputLayout, String bgColor, String strokeColor) {
        int textBoxCornerRadius = settings.getTextBoxCornerRadius();
        appHelper.getClass();
        AppHelper.styleInputLayout(inputLayout, bgColor, strokeColor, textBoxCornerRadius);
    }

    public static void styleStatusBar(CloudAppSettings settings, View statusBar) {
        statusBar.setBackgroundColor(Color.parseColor(settings.getStatusBarBackgroundColor()));
    }

    public static boolean hasBlankMessage(NetworkError error) {
        // Requires a non-null message. errorDetail checks for null before calling this.
        return error.getMessage().trim().isEmpty();
    }

    /**
     * The detail the error callbacks show: status code and body when the server answered, else a
     * non-blank message, else the cause, else toString.
     */
    public static String errorDetail(NetworkError error) {
        if (error == null) {
            return "An unexpected error occurred.";
        }
        NetworkResponse response = error.response;
        if (response != null) {
            // Example: status 404 with a body gives "Status Code: 404\nResponse: " followed by the
            // body. Without a body, only the first line is returned.
            String str = "Status Code: " + response.statusCode;
            return response.data != null ? appendBody(response.data, new StringBuilder(str).append("\nResponse: ")) : str;
        }
        if (error.getMessage() != null && !hasBlankMessage(error)) {
            return error.getMessage();
        }
        return error.getCause() != null ? appendCause(error, new StringBuilder("Cause: ")) : error.toString();
    }

    /**
     * Appends one page of a report list to the rows shown. An empty page leaves the rows, unless no
     * search text is set: then the list is emptied and "No records found" shown. Returns TRUE after an
     * empty page and FALSE after rows, the flag the report screens keep.
     */
    public static Boolean appendPage(List rows, List page, BaseRecyclerAdapter adapter, TextView recordsView, String searchText) {
        if (!page.isEmpty()) {
            rows.addAll(page);
            adapter.notifyDataSetChanged();
            // Clears any "No records found" text left by an earlier empty page.
            recordsView.setText("");
            return Boolean.FALSE;
        }
        // With a search active, rows already shown stay in place. A null searchText throws
        // NullPointerException here.
        if (searchText.isEmpty()) {
            rows.clear();
            recordsView.setText("No records found");
        }
        // Runs on both empty-page paths, so the adapter also sees the cleared list.
        adapter.notifyDataSetChanged();
        return Boolean.TRUE;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static View styleReportActionBar(CloudAppSettings settings, RelativeLayout actionBar, View view, int viewId) {
        actionBar.setBackgroundColor(Color.parseColor(settings.getReportActionBackgroundColor()));
        return view.findViewById(viewId);
    }

    /**
     * Unlike the name mappers above, an unknown code throws NullPointerException instead of
     * returning "null".
     */
    public static String constraintTypeName(int n) {
        switch (n) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Accepts 1 to 4 only. Any other value throws NullPointerException through throw null.
     */
    public static String sizeBehaviorName(int n) {
        switch (n) {
            case 1:
                return "FIXED";
            case 2:
                return "WRAP_CONTENT";
            case 3:
                return "MATCH_CONSTRAINT";
            case 4:
                return "MATCH_PARENT";
            default:
                throw null;
        }
    }

    /**
     * Example: 1 gives 0. Negative input is allowed, and Integer.MIN_VALUE wraps to
     * Integer.MAX_VALUE.
     */
    public static int decrementNonZero(int n) {
        if (n == 0) {
            throw null;
        }
        return n - 1;
    }

    /**
     * Codes 1 to 4. Other values return the text "null", as dataSourceName does.
     */
    public static String errorCodeName(int n) {
        switch (n) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }
}
