/*
 * Walks each nested class of R by reflection and checks every resource id: its top byte is 0x7f,
 * it carries one type byte per class, and no id repeats.
 */
package com.brilatia.omset288;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsWithOneTypeByteForEachType() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // Bits 16 to 23 of the first field set the class's type byte; for example, 0x7f0b0002
            // gives 0x0b, which every field must then match.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            // put returns the class that already held this byte, so a non-null result means two
            // classes share one type byte.
            assertNull(type.getSimpleName(), typeOfByte.put(typeByte, type.getSimpleName()));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue(name, ids.add(id));
            }
        }
        assertFalse(typeOfByte.isEmpty());
    }
}
