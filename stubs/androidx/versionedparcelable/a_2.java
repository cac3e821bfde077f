// Stand-in for androidx.versionedparcelable's VersionedParcel base: the real class, on the class
// path through androidx.core, declares more abstract members than ParcelVersionedParcel implements
// and takes other caches. This one holds the shared reflection caches and declares the field-level
// read and write operations a concrete parcel implements.
package androidx.versionedparcelable;

import android.os.Parcelable;

import java.lang.reflect.Method;

import collection.SimpleArrayMap;

/**
 * Has no read-with-default helpers such as readInt(def, fieldId), which the real VersionedParcel
 * builds on readField and the plain readers; a caller here calls readField itself and reads only
 * when it returns true.
 */
public abstract class a_2 {
    // Cached read methods, write methods and parcelizer classes, shared with child parcels.
    protected final SimpleArrayMap<String, Method> readCache;
    protected final SimpleArrayMap<String, Method> writeCache;
    protected final SimpleArrayMap<String, Class> parcelizerCache;

    public a_2(SimpleArrayMap<String, Method> readCache,
               SimpleArrayMap<String, Method> writeCache,
               SimpleArrayMap<String, Class> parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    // Closes the field being written.
    public abstract void closeField();

    // Creates a child parcel for a nested object.
    public abstract a_2 createSubParcel();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    // Moves the reader to the field with this id; false when it is absent.
    public abstract boolean readField(int fieldId);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    // Starts writing the field with this id.
    public abstract void setOutputField(int fieldId);

    public abstract void writeBoolean(boolean val);

    public abstract void writeByteArray(byte[] byteArray);

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String str);
}
