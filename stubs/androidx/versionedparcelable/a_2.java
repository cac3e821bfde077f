// Stand-in for androidx.versionedparcelable's VersionedParcel base (obfuscated name, not served by
// any registry): holds the shared reflection caches and declares the field-level read and write
// operations a concrete parcel implements.
package androidx.versionedparcelable;

import android.os.Parcelable;

import java.lang.reflect.Method;

import collection.SimpleArrayMap;

public abstract class a_2 {
    // Cached read methods, write methods and parcelizer classes, shared with child parcels.
    protected final SimpleArrayMap<String, Method> a;
    protected final SimpleArrayMap<String, Method> b;
    protected final SimpleArrayMap<String, Class> c;

    public a_2(SimpleArrayMap<String, Method> readCache,
               SimpleArrayMap<String, Method> writeCache,
               SimpleArrayMap<String, Class> parcelizerCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    // Closes the field being written.
    public abstract void a();

    // Creates a child parcel for a nested object.
    public abstract a_2 b();

    public abstract boolean f();

    public abstract byte[] g();

    public abstract CharSequence h();

    // Moves the reader to the field with this id; false when it is absent.
    public abstract boolean i(int fieldId);

    public abstract int j();

    public abstract <T extends Parcelable> T l();

    public abstract String n();

    // Starts writing the field with this id.
    public abstract void p(int fieldId);

    public abstract void q(boolean val);

    public abstract void r(byte[] byteArray);

    public abstract void s(CharSequence charSequence);

    public abstract void t(int val);

    public abstract void u(Parcelable parcelable);

    public abstract void v(String str);
}
