/*
 * Reads and writes values in an Android Parcel as keyed entries, each prefixed by its total length
 * and an int key. On write, beginEntry reserves the length slot, and endEntry backpatches it,
 * either when called directly or from the next beginEntry. On read, seekKey walks the entries by
 * their lengths and stops on a match, leaving the parcel at that entry's data; createNested then
 * bounds a child stream to that entry. Child streams share the parent's reflection caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Streaming parcel objects from/to {@link android.os.Parcel}.
 */
@SuppressWarnings({"RedundantCast", "unchecked", "UseSparseArrays", "unused"})
public final class ParcelStream extends ParcelBase {
  /**
   * Initializes the root parcel stream.
   * @param parcel The {@link Parcel} to read from or to write into.
   */
  public ParcelStream(Parcel parcel) {
    // A root stream spans from the parcel's current position to its data size, with no indent and
    // fresh caches.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
        new androidx.collection.ArrayMap<String, Method>(),
        new androidx.collection.ArrayMap<String, Method>(),
        new androidx.collection.ArrayMap<String, Class>());
  }

  @Override
  public ParcelStream createNested() {
    Parcel parcel = this.parcel;
    int start = parcel.dataPosition();
    int end = position;
    // If no entry has been sought, position still equals startOffset, so the child keeps this
    // stream's end; otherwise it ends where the sought entry ends.
    if (end == startOffset) end = endOffset;
    String indent = ParcelStream.this.indent + "  ";
    return new ParcelStream(parcel, start, end, indent,
        methodCache, writerCache, classCache);
  }

  @Override
  public boolean readBoolean() {
    return parcel.readInt() != 0;
  }

  @Override
  public byte[] readByteArray() {
    Parcel parcel = this.parcel;
    int length = parcel.readInt();
    // A negative length marks null, matching the -1 that writeByteArray writes for it.
    if (length < 0) return null;
    byte[] bytes = new byte[length];
    parcel.readByteArray(bytes);
    return bytes;
  }

  @Override
  public CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override
  public boolean seekKey(int key) {
    while (position < endOffset) {
      if (readKey == key) return true;
      // Keys are compared as decimal text, and the walk stops early once the current key's text
      // sorts after the target's.
      if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) break;
      int position = this.position;
      Parcel parcel = this.parcel;
      parcel.setDataPosition(position);
      int offset = parcel.readInt();
      readKey = parcel.readInt(); // key
      // The stored length counts from the entry's length slot, so adding it moves position to the
      // next entry's start, while the parcel is left just after the key, at the entry's data.
      this.position += offset;
    }
    return readKey == key;
  }

  @Override
  public int readInt() {
    return parcel.readInt();
  }

  @Override
  public <T extends Parcelable> T readParcelable() {
    ClassLoader classLoader = ParcelStream.class.getClassLoader();
    return (T) parcel.readParcelable(classLoader);
  }

  @Override
  public String readString() {
    return parcel.readString();
  }

  @Override
  public void beginEntry(int key) {
    // Closes any entry still open, so consecutive beginEntry calls each get their length patched.
    endEntry();
    pendingKey = key;
    int offset = parcel.dataPosition();
    keyPositions.put(key, offset);
    writeInt(0); // reserving space for data length
    writeInt(key);
  }

  @Override
  public void writeBoolean(boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  @Override
  public void writeByteArray(byte[] value) {
    Parcel parcel = this.parcel;
    if (value != null) {
      parcel.writeInt(value.length);
      parcel.writeByteArray(value);
    } else parcel.writeInt(-1);
  }

  @Override
  public void writeCharSequence(CharSequence value) {
    TextUtils.writeToParcel(value, parcel, 0);
  }

  @Override
  public void writeInt(int value) {
    parcel.writeInt(value);
  }

  @Override
  public void writeParcelable(Parcelable value) {
    parcel.writeParcelable(value, 0);
  }

  @Override
  public void writeString(String value) {
    parcel.writeString(value);
  }

  public ParcelStream(Parcel parcel,
      int startOffset, int endOffset, String indent,
      androidx.collection.ArrayMap<String, Method> methodCache,
      androidx.collection.ArrayMap<String, Method> writerCache,
      androidx.collection.ArrayMap<String, Class> classCache) {
    super(methodCache, writerCache, classCache);
    this.parcel = parcel;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    position = startOffset;
    this.indent = indent;
  }

  public final Parcel parcel;
  public final int startOffset;
  public final int endOffset;
  public final String indent;
  // Maps each written key to the offset of its length slot.
  public final SparseIntArray keyPositions = new SparseIntArray();
  public int position, pendingKey = (-1), readKey = (-1);

  public final void endEntry() {
    if (pendingKey < 0) return;
    int start = keyPositions.get(pendingKey);
    Parcel parcel = this.parcel;
    int end = parcel.dataPosition();
    parcel.setDataPosition(start);
    // The length includes the length slot and the key: an entry holding one int gives 12.
    int dataLength = end - start;
    parcel.writeInt(dataLength); // backpatching the data length
    parcel.setDataPosition(end);
  }
}
