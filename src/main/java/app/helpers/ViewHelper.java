/*
 * Static helpers for text views, ZigZag decoding, argument and session state checks, byte-range
 * validation, path-data parsing, byte escaping, reflective cache clearing and input-dialog limits,
 * plus abstract swipe and margin hooks for subclasses. parsePathData splits a path string into
 * PathDataNode commands with float parameters; createPath, isSameShape and deepCopy work on those
 * node arrays. The static reflection fields keep class and field lookups for
 * flushThemedResourceCache between calls. updateInputCounter reads the input field and layout
 * through TaskHelper's dialog helpers and sets the positive button from the text length.
 */
package app.helpers;

import app.format.TextFormatter;
import app.graphics.PathDataNode;
import app.strings.StringUtils;
import app.textformat.ViewTextFormatter;
import app.util.BitmapUtils;

import android.graphics.Path;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.g;

import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogController;
import kotlin.jvm.internal.Intrinsics;
import app.session.AdSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ViewHelper {
    /**
     * flushThemedResourceCache keeps its lookups in the class and unthemedEntries pairs below. The
     * handle holds the result and stays null on failure, and the Checked flag is set after the
     * first attempt, so a failed lookup is not retried.
     */
    public static Field themedResourcesField;
    public static boolean themedResourcesChecked;
    public static Field themedCacheField;
    public static boolean themedCacheChecked;
    public static Class themedCacheClass;
    public static boolean themedCacheClassChecked;
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesChecked;

    /**
     * Wraps obj in an immutable one-element list; null is allowed as the element, and the check
     * afterwards is a Kotlin runtime assertion on the list itself.
     */
    public static List toSingletonList(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Only a ViewTextFormatter can change the view; any other formatter, or null, is ignored
     * silently.
     */
    public static final void applyFormatter(TextView textView, TextFormatter textFormatter) {
        ViewTextFormatter viewTextFormatter = textFormatter instanceof ViewTextFormatter ? (ViewTextFormatter) textFormatter : null;
        if (viewTextFormatter != null) {
            viewTextFormatter.apply(textView);
        }
    }

    /**
     * Filters the formatters down to ViewTextFormatter instances first, then applies them in
     * argument order, so a later formatter can override what an earlier one set on the same view.
     */
    public static final void applyFormatters(TextView textView, TextFormatter... textFormatterArr) {
        TextFormatter[] textFormatterArr2 = textFormatterArr;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (TextFormatter textFormatter : textFormatterArr2) {
            ViewTextFormatter viewTextFormatter = textFormatter instanceof ViewTextFormatter ? (ViewTextFormatter) textFormatter : null;
            if (viewTextFormatter != null) {
                arrayList.add(viewTextFormatter);
            }
        }
        int size = arrayList.size();
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ViewTextFormatter) obj).apply(textView);
        }
    }

    /**
     * Decodes a ZigZag-encoded int, which interleaves signed values so small magnitudes stay
     * small: 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2. The unsigned shift drops the low
     * bit, and XOR with 0 or -1 restores the sign from it.
     */
    public static int decodeZigZag(int i) {
        return (i >>> 1) ^ (-(i & 1));
    }

    /**
     * The 64-bit form of the same decoding; for example, 5 becomes 5 >>> 1 = 2, and 2 XOR -1 = -3.
     */
    public static long decodeZigZagLong(long j) {
        return (j >>> 1) ^ (-(j & 1));
    }

    /**
     * Requires a session that is started and not finished. The started check runs first, so a
     * session that is neither started nor finished reports "not started".
     */
    public static void checkStarted(AdSession adSession) {
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(adSession);
    }

    /**
     * Throws IllegalArgumentException with the caller's message when obj is null.
     */
    public static void requireNonNullWithMessage(Object obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Throws IllegalArgumentException with the caller's message; null and the empty string are
     * rejected alike.
     */
    public static void requireNotEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(str2);
        }
    }

    /**
     * Compares i3 bytes of arrayOfByte starting at i with arrayOfByte2 starting at i2, stopping at
     * the first difference. A count of zero or less returns true without reading either array.
     * With a = {1,2,3}, b = {9,2,3}, both offsets 1 and count 2, the result is true. Offsets are
     * not range-checked, so an overrun throws ArrayIndexOutOfBoundsException only once the
     * comparison reaches it.
     */
    public static final boolean regionEquals(int i, int i2, int i3, byte[] arrayOfByte, byte[] arrayOfByte2) {
        Intrinsics.checkNotNullParameter(arrayOfByte, "a");
        Intrinsics.checkNotNullParameter(arrayOfByte2, "b");
        for (int i4 = 0; i4 < i3; i4++) {
            if (arrayOfByte[i4 + i] != arrayOfByte2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }

    public static void checkNotFinished(AdSession adSession) {
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * Two node arrays have the same shape when they have equal length and each pair of nodes
     * shares a command letter and parameter count; parameter values are not compared. Null on
     * either side, including both null, gives false.
     */
    public static boolean isSameShape(PathDataNode[] pathDataNodeArr, PathDataNode[] pathDataNodeArr2) {
        if (pathDataNodeArr == null || pathDataNodeArr2 == null || pathDataNodeArr.length != pathDataNodeArr2.length) {
            return false;
        }
        for (int i = 0; i < pathDataNodeArr.length; i++) {
            PathDataNode pathDataNode = pathDataNodeArr[i];
            char c = pathDataNode.type;
            PathDataNode pathDataNode2 = pathDataNodeArr2[i];
            if (c != pathDataNode2.type || pathDataNode.params.length != pathDataNode2.params.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks that offset j2 and byteCount j3 fit inside size j. OR-ing the two catches a negative
     * in either with one test, and comparing j - j2 with j3 avoids the overflow that j2 + j3 could
     * produce. For size 10, offset 8 and count 3, 10 - 8 = 2 < 3, so it throws.
     */
    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    /**
     * Returns a new array of exactly i elements. The first min(i, length) values are copied and
     * any extra slots stay 0, so copying {1, 2, 3} to 5 gives {1, 2, 3, 0, 0} and to 2 gives {1,
     * 2}. A negative i throws IllegalArgumentException.
     */
    public static float[] copyFloats(float[] fArr, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        int length = fArr.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int min = Math.min(i, length);
        float[] fArr2 = new float[i];
        System.arraycopy(fArr, 0, fArr2, 0, min);
        return fArr2;
    }

    /**
     * Splits path data into one PathDataNode per command letter, each with its numeric parameters.
     * The text from one command letter up to the next is trimmed, and its first character becomes
     * the command; z and Z get no parameters. Scanning starts at index 1 because the first
     * character is taken as the opening command. For "M1-2L3,4z" the result is M with 1 and -2, L
     * with 3 and 4, and a final z.
     */
    public static PathDataNode[] parsePathData(String str) {
        int i;
        float[] copyFloats;
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        i = 1;
        while (i < str.length()) {
            char c = ' ';
            // Advance to the next command letter; 'e'/'E' belong to exponents.
            for (; i < str.length(); i++) {
                c = str.charAt(i);
                // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between 'A' and 'Z'
                // inclusive, and likewise for the lowercase pair.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String trim = str.substring(i2, i).trim();
            if (!trim.isEmpty()) {
                if (trim.charAt(0) == 'z' || trim.charAt(0) == 'Z') {
                    copyFloats = new float[0];
                } else {
                    try {
                        // Sized to the segment length as an upper bound on how many numbers it can
                        // hold; copyFloats trims it to the i3 values actually parsed.
                        float[] fArr = new float[trim.length()];
                        int length = trim.length();
                        int i3 = 0;
                        // i4 marks the start of the current number and begins at 1 to skip the
                        // command letter; i5 scans forward from it.
                        int i4 = 1;
                        int i5 = i4;
                        while (i4 < length) {
                            // i6: previous char was an exponent marker, z: number ended,
                            // z2: a dot was seen, z3: the next number starts at the ending char
                            int i6 = 0;
                            boolean z = false;
                            boolean z2 = false;
                            boolean z3 = false;
                            while (i5 < trim.length()) {
                                char charAt = trim.charAt(i5);
                                if (charAt == ' ') {
                                    z = true;
                                } else if (charAt != 'E' && charAt != 'e') {
                                    switch (charAt) {
                                        case ',':
                                            z = true;
                                            break;
                                        case '-':
                                            // A minus starts a new number unless it is the first
                                            // character of the current one or follows an exponent
                                            // marker. So "1-2" splits into 1 and -2, while "1e-2"
                                            // stays whole.
                                            if (i5 != i4 && i6 == 0) {
                                                z3 = true;
                                                z = true;
                                            }
                                            i6 = 0;
                                            break;
                                        case '.':
                                            // A second dot within one number begins the next
                                            // number, so ".5.5" reads as 0.5 and 0.5.
                                            if (!z2) {
                                                z2 = true;
                                                i6 = 0;
                                                break;
                                            }
                                            z3 = true;
                                            i6 = 0;
                                            z = true;
                                            break;
                                        default:
                                            i6 = 0;
                                            break;
                                    }
                                } else {
                                    i6 = 1;
                                }
                                if (z) {
                                    break;
                                }
                                i5++;
                            }
                            // An empty span, as between a comma and a following space, adds
                            // nothing.
                            if (i4 < i5) {
                                fArr[i3] = Float.parseFloat(trim.substring(i4, i5));
                                i3++;
                            }
                            // After a minus or dot terminator, the next number starts at that
                            // character; after a space or comma, the separator is skipped.
                            i4 = z3 ? i5 : i5 + 1;
                            i5 = i4;
                        }
                        copyFloats = copyFloats(fArr, i3);
                    } catch (NumberFormatException e) {
                        // The NumberFormatException is rethrown as a RuntimeException naming the
                        // segment being parsed, with the original kept as the cause.
                        throw new RuntimeException(StringUtils.concat("error in parsing \"", trim, "\""), e);
                    }
                }
                arrayList.add(new PathDataNode(trim.charAt(0), copyFloats));
            }
            // The next segment begins at the command letter just found; i then moves past it so
            // the scan does not stop on the same letter again.
            i2 = i;
            i = i + 1;
        }
        // A command letter as the last character leaves a one-character segment that the loop
        // never emits, such as the z ending "M0 0z", so it is added here with no parameters. An
        // empty string skips this step because i2 is 0 and not below length 0, giving an empty
        // array.
        if (i - i2 == 1 && i2 < str.length()) {
            arrayList.add(new PathDataNode(str.charAt(i2), new float[0]));
        }
        return (PathDataNode[]) arrayList.toArray(new PathDataNode[0]);
    }

    /**
     * Errors from parsePathData surface with their own message; only failures while converting
     * nodes into the Path are wrapped with the full path string.
     */
    public static Path createPath(String str) {
        Path path = new Path();
        PathDataNode[] parsePathData = parsePathData(str);
        try {
            PathDataNode.nodesToPath(parsePathData, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(str), e);
        }
    }

    /**
     * Builds a new array whose entries are each created through PathDataNode's copy constructor,
     * so the result shares no node objects with the input.
     */
    public static PathDataNode[] deepCopy(PathDataNode[] pathDataNodeArr) {
        PathDataNode[] pathDataNodeArr2 = new PathDataNode[pathDataNodeArr.length];
        for (int i = 0; i < pathDataNodeArr.length; i++) {
            pathDataNodeArr2[i] = new PathDataNode(pathDataNodeArr[i]);
        }
        return pathDataNodeArr2;
    }

    /**
     * Renders the bytes of gVar as a C-style escaped string. Quote, apostrophe and backslash get a
     * backslash; bytes 7 to 13 use letter escapes such as \n; printable ASCII from 32 to 126 is
     * copied as is; anything else becomes a backslash and three octal digits. Bytes are signed, so
     * 0xFF arrives as -1 and becomes \377: the top digit is masked to 0-3 and the other two to
     * 0-7.
     */
    public static String escapeBytes(g gVar) {
        StringBuilder sb = new StringBuilder(gVar.size());
        for (int i = 0; i < gVar.size(); i++) {
            byte a2 = gVar.a(i);
            if (a2 == 34) {
                sb.append("\\\"");
            } else if (a2 == 39) {
                sb.append("\\'");
            } else if (a2 != 92) {
                switch (a2) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (a2 >= 32 && a2 <= 126) {
                            sb.append((char) a2);
                            break;
                        } else {
                            sb.append('\\');
                            sb.append((char) (((a2 >>> 6) & 3) + 48));
                            sb.append((char) (((a2 >>> 3) & 7) + 48));
                            sb.append((char) ((a2 & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Clears the unthemed entries of the ThemedResourceCache passed as obj, using reflection on
     * android.content.res.ThemedResourceCache and its mUnthemedEntries field. The class and the
     * field are each looked up only on the first call that reaches them. If either is missing, the
     * error is logged on that attempt, and later calls do nothing. A failed read of the field is
     * logged and leaves the cache untouched.
     */
    public static void flushThemedResourceCache(Object obj) {
        LongSparseArray longSparseArray = null;
        if (!themedCacheClassChecked) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheClassChecked = true;
        }
        Class cls2 = themedCacheClass;
        if (cls2 != null && !unthemedEntriesChecked) {
            try {
                Field declaredField = cls2.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            unthemedEntriesChecked = true;
        }
        Field field = unthemedEntriesField;
        if (cls2 != null && field != null) {
            try {
                longSparseArray = (LongSparseArray) field.get(obj);
            } catch (IllegalAccessException e2) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e2);
            }
        }
        if (longSparseArray != null) {
            longSparseArray.clear();
        }
    }

    /**
     * Enables the positive button only while the text length is within the counter's maximum: with
     * a limit of 10, 8 characters enable it and 12 disable it. An empty field, or a layout without
     * a positive limit, leaves the button as it was. That keeps the disabled state
     * TaskHelper.setupInputDialog sets for an empty prefill.
     */
    public static final void updateInputCounter(DialogController dialogController) {
        int i;
        Intrinsics.checkNotNullParameter(dialogController, "$this$invalidateInputMaxLength");
        EditText inputField = TaskHelper.getInputField(dialogController);
        CharSequence text = inputField.getText();
        if (text != null) {
            i = text.length();
        } else {
            i = 0;
        }
        if (i != 0) {
            TextInputLayout inputLayout = TaskHelper.getInputLayout(dialogController);
            int counterMaxLength = inputLayout.getCounterMaxLength();
            if (counterMaxLength > 0) {
                BitmapUtils.setPositiveButtonEnabled(dialogController, i <= counterMaxLength);
            }
        }
    }

    /**
     * Each abstract member below is defined by subclasses; this class gives them no default
     * behavior.
     */
    public abstract boolean canSwipeDismiss(View view, float distance);

    public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int start, int end);

    public abstract int getMarginOffset(ViewGroup.MarginLayoutParams params);

    public abstract float getSwipeFraction(int rawOffset);

    public abstract int getMinSwipeDistance();

    public abstract int getMaxSwipeDistance();

    public abstract int getStartSwipeEdge();

    public abstract int getEndSwipeEdge();

    public abstract int getViewOffset(View view);

    public abstract int getLayoutOffset(CoordinatorLayout parent);

    public abstract int getSwipeDirection();

    public abstract boolean isSwipeDismissed(float distance);

    public abstract boolean isViewSwipeable(View view);

    public abstract boolean isSwipeAccepted(float distance, float velocity);
}
