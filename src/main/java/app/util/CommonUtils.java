/*
 * Gathers unrelated helpers behind one class: card-view padding and background upkeep, a mapping
 * callback whose behavior is fixed by the type given to the constructor, and parsing of result
 * strings shaped like key={value};key={value}. It also holds an encrypted preference write, file
 * and external storage helpers, location of emoji metadata inside a font buffer, small integer
 * math, and perspective resampling of a bit matrix. The instance methods share only the type
 * field, and the static helpers keep no state of their own.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import androidx.transition.R;

import a6.PendingObserver;
import b2.ModelHelper;
import b3.BitMatrix;
import b3.Transform;
import d5.Item;
import d6.Provider;
import d6.ServiceLoader;
import d6.ServiceLoader.NoopProvider;
import g0.Mapper;
import k5.ActivityRepository;
import l0.MetadataReader;
import l1.Logger;
import l5.StorageInfo;
import m.CardBackground;
import m.CardDelegate;
import m.CardMath;
import r5.Request;
import r5.Response;
import t1.Tracer;
import app.util.func.Callback;
import w5.Results;
import x2.NotFoundException;
import y1.CipherHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class CommonUtils implements Callback, Mapper {
    /**
     * Selects what call does: 2 passes the object through, 8 folds a list of items, 9 and 10 touch
     * the service loader, and any other value treats the input as a Throwable.
     */
    public final int type;

    public CommonUtils(int type) {
        this.type = type;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onAnimationStart() {
    }

    /**
     * Divides the current alpha by the Float saved under the save_non_transition_alpha tag, e.g.
     * alpha 0.3 with a saved 0.6 gives 0.5; with no tag the raw alpha is returned.
     */
    public float getOriginalAlpha(View view) {
        Float f = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (f != null) {
            return view.getAlpha() / f.floatValue();
        }
        return view.getAlpha();
    }

    /**
     * Sets the four edges directly rather than through layout, so the next layout pass can
     * overwrite them.
     */
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /**
     * Pushes the new radius and the card's current compat-padding and corner-overlap settings into
     * the CardBackground drawable, rebuilding its bounds and redrawing only if one of the three
     * changed; padding is recomputed either way.
     */
    public void setCardBackground(CardDelegate cardDelegate, float cornerRadius) {
        CardBackground cardViewDelegate = getCardViewDelegate(cardDelegate);
        CardView$a delegate = (CardView$a) cardDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        if (cornerRadius != cardViewDelegate.cornerRadius || cardViewDelegate.useCompatPadding != useCompatPadding || cardViewDelegate.preventCornerOverlap != preventCornerOverlap) {
            cardViewDelegate.cornerRadius = cornerRadius;
            cardViewDelegate.useCompatPadding = useCompatPadding;
            cardViewDelegate.preventCornerOverlap = preventCornerOverlap;
            cardViewDelegate.updateBounds(null);
            cardViewDelegate.invalidateSelf();
        }
        updatePadding(cardDelegate);
    }

    /**
     * Requires cardDelegate to be a CardView$a whose field a holds a CardBackground, since
     * getCardViewDelegate casts it.
     */
    public void updatePadding(CardDelegate cardDelegate) {
        CardView$a delegate = (CardView$a) cardDelegate;
        // Without compat padding the card gets zero padding on all sides, whatever its radius or
        // shadow.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.a(0, 0, 0, 0);
            return;
        }
        float cornerRadius = getCardViewDelegate(cardDelegate).cornerRadius;
        float shadowSize = getCardViewDelegate(cardDelegate).shadowSize;
        CardView cardView = delegate.this$0;
        // Paddings are rounded up, so a computed 6.2 becomes 7; left and right share the
        // horizontal value, top and bottom the vertical one.
        int horizontal = (int) Math.ceil(CardMath.calculateHorizontalPadding(cornerRadius, shadowSize, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(CardMath.calculateVerticalPadding(cornerRadius, shadowSize, cardView.getPreventCornerOverlap()));
        delegate.a(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Every type except 8 returns its input object unchanged, so for types 2, 9, 10 and the rest
     * the call matters only for its side effects and null checks.
     */
    @Override
    public Object call(Object obj) {
        switch (this.type) {
            case 2:
                break;
            case 8: {
                List list = (List) obj;
                // An empty list yields the shared Results.EMPTY value instead of an observer.
                if (list.isEmpty()) {
                    obj = Results.EMPTY;
                    break;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Stops at the first item whose success flag is false; e.g. [ok, failed, ok]
                    // gives FALSE after two items, and TRUE comes only when every item succeeded.
                    if (!((Item) iterator.next()).success) {
                        return new PendingObserver<>(Boolean.FALSE);
                    }
                }
                return new PendingObserver<>(Boolean.TRUE);
            }
            case 9: {
                Request request = (Request) obj;
                // The provider slot is shared through ServiceLoader.INSTANCE, so any thread
                // running type 9 may race to fill it.
                AtomicReference<Provider> providerRef = ServiceLoader.INSTANCE.providerRef;
                if (providerRef.get() == null) {
                    // Install the configured provider, or a no-op one, unless another thread already did
                    Object loaded = ServiceLoader.loadFromProperties(Provider.class, System.getProperties());
                    if (loaded == null) {
                        NoopProvider fallback = new NoopProvider();
                        // Retries only while the compare-and-set failed and the slot is still
                        // null; once any thread has stored a provider the loop ends and that
                        // provider is kept.
                        while (!providerRef.compareAndSet(null, fallback) && providerRef.get() == null) {
                        }
                    } else {
                        Provider provider = (Provider) loaded;
                        while (!providerRef.compareAndSet(null, provider) && providerRef.get() == null) {
                        }
                    }
                }
                // getClass only forces a NullPointerException if the slot is still empty; the
                // request is passed back untouched.
                providerRef.get().getClass();
                return request;
            }
            case 10: {
                Response response = (Response) obj;
                // getHook().getClass() throws NullPointerException if no hook is returned; the
                // response itself is returned as is.
                ServiceLoader.INSTANCE.getHook().getClass();
                return response;
            }
            default: {
                // Every type other than 2, 8, 9 and 10 lands here, so obj must be a Throwable or
                // the cast throws ClassCastException.
                Throwable throwable = (Throwable) obj;
                ServiceLoader.INSTANCE.getHook().getClass();
                return throwable;
            }
        }
        return obj;
    }

    /**
     * Clears the system property named key, then deletes the file .SystemConfig/key under external
     * storage when storage is mounted and the file exists.
     */
    public static String deleteSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        String result = "";
        // This branch runs only if ActivityRepository.isEmpty accepts the freshly assigned empty
        // result; otherwise the empty string is returned at once.
        if (ActivityRepository.isEmpty(result)) {
            String path = ".SystemConfig" + File.separator + key;
            try {
                if (ModelHelper.isStorageMounted()) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception ignored) {
            }
            // Reached when storage is not mounted, the file is absent or any step throws, so the
            // caller then gets null instead of the empty string.
            result = null;
        }
        return result;
    }

    /**
     * Builds the regex (^|;)key=\{([^}]*?)\}, so only a key at the start or right after a
     * semicolon matches and group 2 is the text inside the braces; e.g. a={1};memo={ok} with key
     * memo gives ok. The key is inserted unescaped, so regex metacharacters in it act as pattern
     * syntax.
     */
    public static String extractValue(String text, String key) {
        try {
            StringBuilder sb = new StringBuilder("(^|;)");
            sb.append(key);
            sb.append("=\\{([^}]*?)\\}");
            Matcher matcher = Pattern.compile(sb.toString()).matcher(text);
            if (matcher.find()) {
                return matcher.group(2);
            }
            // A missing key and any failure both yield "?", so callers cannot tell them apart.
            return "?";
        } catch (Throwable th) {
            ModelHelper.logError(th);
            return "?";
        }
    }

    /**
     * Splits on semicolons and, for each entry, takes the name before the first ={ and the value
     * up to the last }; e.g. a={1};b={x} gives {a=1, b=x}.
     */
    public static HashMap parseResultMap(String text) {
        String[] split = text.split(";");
        HashMap hashMap = new HashMap();
        for (String entry : split) {
            // An entry with no ={ makes indexOf return -1 and substring throw
            // StringIndexOutOfBoundsException, which parseResult catches; an empty text is one
            // empty entry and throws the same way.
            String name = entry.substring(0, entry.indexOf("={"));
            String prefix = name + "={";
            int indexOf = entry.indexOf(prefix);
            // A later entry with the same name overwrites the earlier one.
            hashMap.put(name, entry.substring(prefix.length() + indexOf, entry.lastIndexOf("}")));
        }
        return hashMap;
    }

    /**
     * Starts from a default map of resultStatus, memo and an empty result built from the fixed
     * status code, and replaces it with parseResultMap's output when parsing succeeds; on failure
     * the defaults are returned and the error is logged through the tracer.
     */
    public static HashMap parseResult(String text, Tracer tracer) {
        HashMap hashMap = new HashMap();
        com.alipay.sdk.m.j.c status = com.alipay.sdk.m.j.c.b(6001);
        hashMap.put("resultStatus", Integer.toString(status.b()));
        hashMap.put("memo", status.a());
        hashMap.put("result", "");
        try {
            // Assignment replaces the defaults rather than merging, so a successful parse lacking
            // memo or resultStatus returns a map without them.
            hashMap = parseResultMap(text);
        } catch (Throwable th) {
            Logger.logEvent(tracer, "biz", "FormatResultEx", th);
        }
        return hashMap;
    }

    /**
     * Encrypts value with CipherHelper's key and stores it under umidtk in the xxxwww_v2
     * preference file; a null context skips the write and any failure is swallowed. The lock is
     * CommonUtils.class, separate from the one PrefsStore takes.
     */
    public static synchronized void saveUmidtk(Context context, String value) {
        if (!ActivityRepository.isEmpty("xxxwww_v2") && !ActivityRepository.isEmpty("umidtk") && context != null) {
            try {
                String encrypt = CipherHelper.encrypt(CipherHelper.getKey(), value);
                HashMap hashMap = new HashMap();
                hashMap.put("umidtk", encrypt);
                PrefsWriter.putAll(context, "xxxwww_v2", hashMap);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * True for primitive classes, String, the eight boxed wrappers and Void; e.g. int.class and
     * Integer.class give true, Object.class gives false.
     */
    public static boolean isBasicType(Class cls) {
        boolean isPrimitive = cls.isPrimitive();
        int i = 0;
        if (!isPrimitive) {
            if (cls.equals(String.class)) {
                i = 1;
            } else if (cls.equals(Integer.class)) {
                i = 1;
            } else if (cls.equals(Long.class)) {
                i = 1;
            } else if (cls.equals(Double.class)) {
                i = 1;
            } else if (cls.equals(Float.class)) {
                i = 1;
            } else if (cls.equals(Boolean.class)) {
                i = 1;
            } else if (cls.equals(Short.class)) {
                i = 1;
            } else if (cls.equals(Character.class)) {
                i = 1;
            } else if (cls.equals(Byte.class)) {
                i = 1;
            } else if (cls.equals(Void.class)) {
                i = 1;
            }
            if (i == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills an array as long as the cipher's block size with SecureRandom bytes, e.g. 16 bytes for
     * a 16-byte block; a cipher reporting block size 0 gives an empty array.
     */
    public static byte[] generateIv(Cipher cipher, String input) {
        SecureRandom secureRandom = new SecureRandom();
        byte[] iv = new byte[cipher.getBlockSize()];
        secureRandom.nextBytes(iv);
        return iv;
    }

    /**
     * Returns null if the file does not exist; otherwise joins the lines read as UTF-8 with their
     * line breaks dropped, so a file holding a, newline, b comes back as ab.
     */
    public static String readFileText(String dir, String name) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(dir, name);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            // An IOException mid-read closes the reader and returns what was read so far instead
            // of failing.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            // Any other throwable closes the reader and propagates.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            throw th;
        }
        try {
            reader.close();
        } catch (Throwable ignored) {
        }
        return sb.toString();
    }

    /**
     * Compares only the media browse PAGE and PAGE_SIZE extras, each read as -1 when absent; all
     * other keys are ignored.
     */
    public static boolean isPageEqual(Bundle bundle1, Bundle bundle2) {
        if (bundle1 == bundle2) {
            return true;
        }
        // A null bundle counts as one with neither extra set, so null equals a bundle lacking both
        // keys but not one with PAGE 0.
        if (bundle1 == null) {
            if (bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1) {
                return true;
            }
            return false;
        } else if (bundle2 == null) {
            if (bundle1.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1) {
                return true;
            }
            return false;
        } else if (bundle1.getInt("android.media.browse.extra.PAGE", -1) != bundle2.getInt("android.media.browse.extra.PAGE", -1) || bundle1.getInt("android.media.browse.extra.PAGE_SIZE", -1) != bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns null unless external storage is mounted, read-only included; total and free are in
     * bytes.
     */
    public static StorageInfo getExternalStorageInfo() {
        String externalStorageState = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(externalStorageState) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(externalStorageState)) {
            return null;
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        StorageInfo storageInfo = new StorageInfo();
        storageInfo.directory = externalStorageDirectory;
        StatFs statFs = new StatFs(externalStorageDirectory.getAbsolutePath());
        // Block values are widened to long before multiplying, since e.g. 1,000,000 blocks of 4096
        // bytes is 4,096,000,000, past int range.
        long blockSize = (long) statFs.getBlockSize();
        long blockCount = (long) statFs.getBlockCount();
        long availableBlocks = (long) statFs.getAvailableBlocks();
        storageInfo.total = blockCount * blockSize;
        storageInfo.free = availableBlocks * blockSize;
        return storageInfo;
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * The min check runs first, so if min exceeds max, values below min return min and all others
     * return max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Computes C(n, k) by multiplying n down to the larger of k and n-k while dividing by 1, 2,
     * ... in step; after each step the running value is itself a binomial coefficient, so every
     * division is exact. E.g. n=5, k=2: larger 3, smaller 2; 5/1 = 5, then 5*4/2 = 10. Results
     * hold only while the intermediate products fit in an int.
     */
    public static int combinations(int n, int k) {
        int smaller = n - k;
        int larger = k;
        if (smaller > larger) {
            int tmp = smaller;
            smaller = larger;
            larger = tmp;
        }
        int result = 1;
        int divisor = 1;
        for (; n > larger; n--) {
            result *= n;
            if (divisor <= smaller) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= smaller; divisor++) {
            result /= divisor;
        }
        return result;
    }

    /**
     * Formats each element as four spaces, at, the element and a newline, the layout of a printed
     * stack trace.
     */
    public static String stackTraceToString(StackTraceElement[] elements) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : elements) {
            sb.append("    at ");
            sb.append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Casts without checks: cardDelegate must be a CardView$a and its field a must hold a
     * CardBackground, or a ClassCastException follows.
     */
    public static CardBackground getCardViewDelegate(CardDelegate cardDelegate) {
        return (CardBackground) ((CardView$a) cardDelegate).a;
    }

    /**
     * Returns the rank of widths among all patterns with the same element count and total width,
     * ordered element by element from narrow to wide, counting only patterns whose widths stay
     * within maxWidth and, with noNarrow, that contain a width-1 element. E.g. {2,1} with total 3
     * gives 1, since only {1,2} precedes it.
     */
    public static int countPatterns(int[] widths, int maxWidth, boolean noNarrow) {
        int length = widths.length;
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        int last = length - 1;
        int remaining = total;
        int narrowMask = 0;
        int value = 0;
        // The last element is never tried because its width is fixed by the total once the others
        // are set.
        for (int bar = 0; bar < last; bar++) {
            int bit = 1 << bar;
            // narrowMask is nonzero only while trying width 1 at this bar or when an earlier bar
            // had width 1; this bar's bit is cleared after its first trial width.
            narrowMask |= bit;
            int elementWidth = 1;
            for (; elementWidth < widths[bar]; elementWidth++) {
                int rest = remaining - elementWidth;
                int elements = length - bar;
                int k = elements - 2;
                // C(rest-1, elements-2) counts the ways to split rest among the elements-1 later
                // elements, each at least 1.
                int count = combinations(rest - 1, k);
                if (noNarrow && narrowMask == 0) {
                    int minRest = elements - 1;
                    // Subtracts the splits where every later element is at least 2, since those
                    // would hold no narrow element.
                    if (rest - minRest >= minRest) {
                        count -= combinations(rest - elements, k);
                    }
                }
                int others = elements - 1;
                if (others > 1) {
                    int excess = 0;
                    // Removes splits where one later element exceeds maxWidth: for each too-wide
                    // width the others share what is left, and the count is multiplied by the
                    // others positions that wide element could take.
                    for (int width = rest - k; width > maxWidth; width--) {
                        excess += combinations(rest - width - 1, elements - 3);
                    }
                    count -= others * excess;
                } else if (rest > maxWidth) {
                    count--;
                }
                value += count;
                narrowMask &= ~bit;
            }
            // elementWidth now equals widths[bar] for widths of at least 1, and that width is
            // taken from the remaining total before the next bar.
            remaining -= elementWidth;
        }
        return value;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Finds FlatBuffers-style emoji metadata inside a font buffer: the table directory is scanned
     * for the meta table, the meta table's data maps for an Emji or emji entry, and the returned
     * reader points at that entry's root table and vtable. All position and byte-order changes
     * stay on the duplicate, not the caller's buffer.
     */
    public static MetadataReader readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte version field to reach the 16-bit table count, read unsigned.
        duplicate.position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        // Counts above 100 are rejected with the same IOException as a missing table.
        if (tableCount <= 100) {
            // Skips the three 16-bit fields that follow the count.
            duplicate.position(duplicate.position() + 6);
            int tableIndex = 0;
            long metaOffset = -1;
            while (true) {
                if (tableIndex >= tableCount) {
                    break;
                }
                // Each 16-byte directory record is tag, checksum (skipped), offset and length
                // (skipped); the offset is masked so it reads as unsigned 32 bits.
                int tag = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                long offset = 4294967295L & ((long) duplicate.getInt());
                duplicate.position(duplicate.position() + 4);
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1) {
                // Net effect is position = metaOffset; the cast to int means offsets past
                // Integer.MAX_VALUE do not fit.
                duplicate.position((int) (((long) duplicate.position()) + (metaOffset - ((long) duplicate.position()))));
                // Skips 12 header bytes of the meta table to reach the data map count; each map is
                // a tag, an offset from the meta table start and a length that is read and
                // discarded.
                duplicate.position(duplicate.position() + 12);
                long entryCount = 4294967295L & ((long) duplicate.getInt());
                for (int i = 0; ((long) i) < entryCount; i++) {
                    int tag = duplicate.getInt();
                    long entryOffset = 4294967295L & ((long) duplicate.getInt());
                    duplicate.getInt();
                    // 'Emji' or 'emji' entry
                    if (1164798569 == tag || 1701669481 == tag) {
                        // Entry offsets are relative to the meta table, hence the addition of
                        // metaOffset.
                        duplicate.position((int) (entryOffset + metaOffset));
                        MetadataReader reader = new MetadataReader();
                        // The metadata payload is little-endian, unlike the big-endian font
                        // tables.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // Absolute reads leave the position at the entry start: the first int is
                        // the root table's offset from there, and the root table stores a signed
                        // offset back to its vtable, whose first short is the vtable size.
                        int rootOffset = duplicate.getInt(duplicate.position());
                        int position = duplicate.position() + rootOffset;
                        reader.buffer = duplicate;
                        reader.offset = position;
                        int vtableOffset = position - duplicate.getInt(position);
                        reader.vtableOffset = vtableOffset;
                        reader.vtableSize = reader.buffer.getShort(vtableOffset);
                        return reader;
                    }
                }
                // Reached when the meta table has no emoji entry; the two throws below cover a
                // missing meta table and a table count over 100.
                throw new IOException("Cannot read metadata.");
            }
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Rounds half away from zero by adding plus or minus 0.5 and truncating: 2.5 gives 3, -2.5
     * gives -3, 2.4 gives 2.
     */
    public static int round(float f) {
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * Shift counts use only their low five bits, so 1 << -n equals 1 << (32 - n): for i=5, i-1=4
     * has 29 leading zeros and the result is 1 << 3 = 8; i=8 stays 8, and i=1 gives 1 << 0 = 1.
     */
    public static int nextPowerOfTwo(int i) {
        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i - 1);
        return 1 << (-numberOfLeadingZeros);
    }

    /**
     * Builds a dimensionX by dimensionY matrix by mapping the centre of each output cell through
     * the projective transform and copying the source bit it lands on; a non-positive dimension or
     * a point off the image throws NotFoundException.
     */
    public static BitMatrix warpPerspective(BitMatrix image, int dimensionX, int dimensionY, Transform transform) throws NotFoundException {
        if (dimensionX > 0 && dimensionY > 0) {
            BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
            float m00 = transform.m00;
            float m10 = transform.m10;
            float m20 = transform.m20;
            float m01 = transform.m01;
            float m11 = transform.m11;
            float m21 = transform.m21;
            float m02 = transform.m02;
            float m12 = transform.m12;
            float m22 = transform.m22;
            // Holds one row as interleaved x,y pairs, so index i/2 is the output column.
            float[] points = new float[(dimensionX * 2)];
            for (int y = 0; y < dimensionY; y++) {
                int length = points.length;
                // Half-pixel offsets sample cell centres, e.g. column 3 of row 0 is (3.5, 0.5).
                float rowCenter = ((float) y) + 0.5f;
                for (int i = 0; i < length; i += 2) {
                    points[i] = ((float) (i / 2)) + 0.5f;
                    points[i + 1] = rowCenter;
                }
                for (int i = 0; i < length; i += 2) {
                    float px = points[i];
                    int yIndex = i + 1;
                    float py = points[yIndex];
                    // Each point becomes ((m00 x + m01 y + m02) / d, (m10 x + m11 y + m12) / d)
                    // with d = m20 x + m21 y + m22, written back in place.
                    float denominator = (m20 * px) + (m21 * py) + m22;
                    points[i] = ((m00 * px) + (m01 * py) + m02) / denominator;
                    points[yIndex] = ((px * m10) + (py * m11) + m12) / denominator;
                }
                int width = image.width;
                int height = image.height;
                // Nudge points lying just outside the image onto its border, from both ends
                boolean nudged = true;
                // Each pass stops at the first point that needs no nudging, so only runs of edge
                // points at either end of the row are clamped.
                for (int i = 0; i < length && nudged; i += 2) {
                    int x = (int) points[i];
                    int yIndex = i + 1;
                    int pointY = (int) points[yIndex];
                    // Casting truncates toward zero, so x = -0.7 becomes 0 and needs no nudge, x =
                    // -1.3 becomes -1 and is moved to 0, x equal to width is moved to width - 1,
                    // and x = -2.0 throws.
                    if (x < -1 || x > width || pointY < -1 || pointY > height) {
                        throw NotFoundException.INSTANCE;
                    }
                    if (x == -1) {
                        points[i] = 0.0f;
                        nudged = true;
                    } else if (x == width) {
                        points[i] = (float) (width - 1);
                        nudged = true;
                    } else {
                        nudged = false;
                    }
                    if (pointY == -1) {
                        points[yIndex] = 0.0f;
                        nudged = true;
                    } else if (pointY == height) {
                        points[yIndex] = (float) (height - 1);
                        nudged = true;
                    }
                }
                nudged = true;
                // Same clamping from the last point backwards.
                for (int i = length - 2; i >= 0 && nudged; i -= 2) {
                    int x = (int) points[i];
                    int yIndex = i + 1;
                    int pointY = (int) points[yIndex];
                    if (x < -1 || x > width || pointY < -1 || pointY > height) {
                        throw NotFoundException.INSTANCE;
                    }
                    if (x == -1) {
                        points[i] = 0.0f;
                        nudged = true;
                    } else if (x == width) {
                        points[i] = (float) (width - 1);
                        nudged = true;
                    } else {
                        nudged = false;
                    }
                    if (pointY == -1) {
                        points[yIndex] = 0.0f;
                        nudged = true;
                    } else if (pointY == height) {
                        points[yIndex] = (float) (height - 1);
                        nudged = true;
                    }
                }
                // Interior points are not range-checked by the passes above, so an out-of-range
                // read is turned into NotFoundException here.
                for (int i = 0; i < length; i += 2) {
                    try {
                        if (image.get((int) points[i], (int) points[i + 1])) {
                            bits.set(i / 2, y);
                        }
                    } catch (ArrayIndexOutOfBoundsException unused) {
                        throw NotFoundException.INSTANCE;
                    }
                }
            }
            return bits;
        }
        throw NotFoundException.INSTANCE;
    }
}
