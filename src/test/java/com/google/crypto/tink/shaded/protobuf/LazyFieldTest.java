/*
 * Checks LazyField.LazyIterator over a map's entries. A LazyField value comes out as a LazyEntry,
 * whose setValue stores a message in the field and returns the previous one. Other entries, and
 * remove, pass straight through to the map.
 */
package com.google.crypto.tink.shaded.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.proto.Keyset;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class LazyFieldTest {

    @Test
    public void iteratorHandsOutLazyEntriesThatReadAndReplaceTheMessage() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("lazy", new LazyField());
        fields.put("plain", 7);
        Iterator<Map.Entry<String, Object>> it = new LazyField.LazyIterator<>(fields.entrySet().iterator());
        Map.Entry<String, Object> lazy = it.next();
        assertTrue(lazy instanceof LazyField.LazyEntry);
        Keyset first = Keyset.newBuilder().setPrimaryKeyId(1).build();
        Keyset second = Keyset.newBuilder().setPrimaryKeyId(2).build();
        // The field holds no message yet, so the first setValue returns null.
        assertNull(lazy.setValue(first));
        assertSame(first, lazy.setValue(second));
        assertSame(second, lazy.getValue());
        // The map still holds the LazyField, which now prints as the second message.
        assertEquals(second.toString(), fields.get("lazy").toString());
        // A String is not a message and is refused.
        assertThrows(IllegalArgumentException.class, () -> lazy.setValue("not a message"));
        // The plain entry's value comes through unchanged, and remove deletes it from the
        // underlying map.
        assertEquals(7, it.next().getValue());
        it.remove();
        assertEquals(1, fields.size());
    }
}
