package parcel.versioned;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {
    @Test
    public void fieldsWrittenByIdReadBackByIdIncludingChildParcel() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.p(1);
        out.t(42);
        out.p(2);
        out.v("text");
        out.p(3);
        out.q(true);
        out.p(4);
        out.r(new byte[] {1, 2, 3});
        out.p(5);
        out.r(null);
        out.p(8);
        ParcelVersionedParcel childOut = (ParcelVersionedParcel) out.b();
        childOut.p(1);
        childOut.t(77);
        childOut.a();
        out.p(9);
        out.s("chars");
        out.p(10);
        out.t(-7);
        out.a();

        parcel.setDataPosition(0);
        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
        assertTrue(in.i(1));
        assertEquals(42, in.j());
        assertTrue(in.i(2));
        assertEquals("text", in.n());
        assertTrue(in.i(3));
        assertTrue(in.f());
        assertTrue(in.i(4));
        assertArrayEquals(new byte[] {1, 2, 3}, in.g());
        assertTrue(in.i(5));
        assertNull(in.g());
        assertFalse(in.i(6));
        assertTrue(in.i(8));
        ParcelVersionedParcel childIn = (ParcelVersionedParcel) in.b();
        assertTrue(childIn.i(1));
        assertEquals(77, childIn.j());
        assertFalse(childIn.i(2));
        assertTrue(in.i(9));
        assertEquals("chars", in.h().toString());
        assertTrue(in.i(10));
        assertEquals(-7, in.j());
        assertFalse(in.i(11));
        parcel.recycle();
    }
}
