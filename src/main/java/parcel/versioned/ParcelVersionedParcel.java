package parcel.versioned;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Each field is written as an int size slot, then an int field id, then the payload. The size is
 * counted from the slot itself.
 */
public class
ParcelVersionedParcel extends androidx.versionedparcelable.a_2 {
    public final SparseIntArray offsets = new SparseIntArray();
    public final Parcel parcel;
    public final int endPosition;
    public final int startPosition;
    public final String prefix;

    /**
     * -1 means no field is open yet, so closeField() writes nothing before the first
     * setOutputField().
     */
    public int currentFieldId = -1;
    public int fieldPosition = 0;
    public int currentField = -1;

    public ParcelVersionedParcel(Parcel p) {
        // Reads from the parcel's current position up to its data size, with new empty caches.
        this(p, p.dataPosition(), p.dataSize(),
             "", new collection.SimpleArrayMap<String, Method>(), new collection.SimpleArrayMap<String, Method>(),
             new collection.SimpleArrayMap<String, Class>());
    }
    public ParcelVersionedParcel
    (Parcel parcel, int offset, int end, String prefix,
     collection.SimpleArrayMap<String, Method> readCache,
     collection.SimpleArrayMap<String, Method> writeCache,
     collection.SimpleArrayMap<String, Class> parcelizerCache) {

        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        startPosition = offset;
        endPosition = end;
        fieldPosition = startPosition;
        this.prefix = prefix;
    }
    // Writes the size of the current field into the slot reserved by setOutputField(int).
    @Override
    public void
    closeField() {
        int fieldId = currentFieldId;
        if (fieldId >= 0) {
            // Jumps back to the reserved slot, writes the span, then restores the position so
            // writing continues after the payload; a slot at 100 with position 124 stores 24.
            final int key = offsets.get(fieldId);
            int position = parcel.dataPosition();
            parcel.setDataPosition(key);
            parcel.writeInt(position - key);
            parcel.setDataPosition(position);
        }
    }

    @Override
    public boolean
    readBoolean() {
        // Booleans are stored as ints; any non-zero value reads as true, matching writeBoolean(),
        // which writes 1 or 0.
        return parcel.readInt() != 0; }
    // Walks the (size, id) field headers until the requested id is reached or passed.
    @Override
    public boolean
    readField(int fieldId) {
        for (;;) {
            // At the end of the range, only a header that was already read can match.
            if (fieldPosition >= endPosition) {
                return currentField == fieldId;
            }
            if (currentField == fieldId) {
                return true;
            }
            if (currentField > fieldId) {
                return false;
            }

            // Reads the next header and moves fieldPosition by its size, onto the following
            // header.
            parcel.setDataPosition(fieldPosition);
            int size = parcel.readInt();
            currentField = parcel.readInt();
            fieldPosition += size;
        }
    }

    @Override
    public byte[]
    readByteArray() {
        // A length of -1 marks a null array, as written by writeByteArray().
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] read = new byte[length];
        parcel.readByteArray(read);
        return read;
    }
    // Closes the previous field and reserves a size slot followed by the field id.
    @Override
    public void
    setOutputField(int fieldId) {
        // The previous field must be closed before currentFieldId changes.
        closeField();
        currentFieldId = fieldId;
        // Records the slot position so closeField() can patch the size later; the zero written next
        // is a placeholder.
        offsets.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public void
    writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public int
    readInt() {
        return parcel.readInt();
    }
    @Override
    public void
    writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public CharSequence
    readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel
        (parcel);
    }
    @Override
    public void
    writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0); }
    @Override
    public void
    writeString(String str) {
        parcel.writeString(str);
    }

    @Override
    public <T extends Parcelable> T
    readParcelable() {
        // The Parcelable class is resolved through this class's loader.
        return parcel.readParcelable(
                ParcelVersionedParcel.class.getClassLoader());
    }
    @Override
    public void
    writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public androidx.versionedparcelable.a_2
    createSubParcel() {
        // The child covers the current position up to the end of the current field, or the whole
        // range if no header was read yet. Caches are shared and the prefix grows by two spaces.
        return new ParcelVersionedParcel
                (parcel, parcel.dataPosition(),
                 (fieldPosition == startPosition)
                    ? endPosition : fieldPosition,
                 prefix + "  ", readCache, writeCache, parcelizerCache);
    }

    @Override
    public void
    writeByteArray(byte[] byteArray) {
        if (byteArray != null) {
            parcel.writeInt(byteArray.length);
            parcel.writeByteArray(byteArray);
        }
        else {
            parcel.writeInt(-1);
        }
    }
    @Override
    public String
    readString() {
        return parcel.readString(); }
}
