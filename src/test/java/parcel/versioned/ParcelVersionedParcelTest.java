/*
 * Writes values of several types under field ids into one android.os.Parcel, including a child
 * parcel under id 8. It then rewinds that Parcel and reads every field back through a new
 * ParcelVersionedParcel, asking for ids in the order they were written. The checks cover a null
 * byte array, ids that were never written, and the reader going on to later ids after a miss.
 */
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
        out.setOutputField(1);
        out.writeInt(42);
        out.setOutputField(2);
        out.writeString("text");
        out.setOutputField(3);
        out.writeBoolean(true);
        out.setOutputField(4);
        out.writeByteArray(new byte[] {1, 2, 3});
        out.setOutputField(5);
        out.writeByteArray(null);
        // Ids 6 and 7 are skipped, so the reader below must report 6 absent and still find 8.
        out.setOutputField(8);
        ParcelVersionedParcel childOut = (ParcelVersionedParcel) out.createSubParcel();
        childOut.setOutputField(1);
        childOut.writeInt(77);
        // Closes the child's own field before the parent writes field 9.
        childOut.closeField();
        out.setOutputField(9);
        out.writeCharSequence("chars");
        out.setOutputField(10);
        out.writeInt(-7);
        out.closeField();

        parcel.setDataPosition(0);
        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
        assertTrue(in.readField(1));
        assertEquals(42, in.readInt());
        assertTrue(in.readField(2));
        assertEquals("text", in.readString());
        assertTrue(in.readField(3));
        assertTrue(in.readBoolean());
        assertTrue(in.readField(4));
        assertArrayEquals(new byte[] {1, 2, 3}, in.readByteArray());
        assertTrue(in.readField(5));
        assertNull(in.readByteArray());
        assertFalse(in.readField(6));
        assertTrue(in.readField(8));
        ParcelVersionedParcel childIn = (ParcelVersionedParcel) in.createSubParcel();
        assertTrue(childIn.readField(1));
        assertEquals(77, childIn.readInt());
        // The child reports no id 2, and the parent still reads its field 9 afterwards.
        assertFalse(childIn.readField(2));
        assertTrue(in.readField(9));
        assertEquals("chars", in.readCharSequence().toString());
        assertTrue(in.readField(10));
        assertEquals(-7, in.readInt());
        // Asking past the last written id reports absent.
        assertFalse(in.readField(11));
        parcel.recycle();
    }
}
