/*
 * Checks three drawable-ID classes through reflection. `ids` collects each class's static int
 * fields into a name-sorted map, and both loop tests build on it. One test requires every ID to
 * carry the 0x7f08 high half and to rise strictly as names rise. The other requires a name found
 * in more than one class to have the same number in each.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Reads the three drawable-ID classes as callers do and checks the rule their comments state. */
public class DrawableIdsTest {
  private static final Class<?>[] CLASSES = {
    com.coder.zzq.smartshow.toast.R$drawable.class,
    com.gyf.immersionbar.R$drawable.class,
    com.lcodecore.tkrefreshlayout.R$drawable.class
  };

  /** The public static int fields of a class, by name in sorted order. */
  private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
    Map<String, Integer> ids = new TreeMap<>();
    for (Field field : type.getFields()) {
      // `getFields` yields only public fields. The static check lets `getInt(null)` work without
      // an instance.
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
        ids.put(field.getName(), field.getInt(null));
      }
    }
    return ids;
  }

  @Test
  public void idsHaveTheDrawablePrefixAndRiseInNameOrder() throws Exception {
    for (Class<?> type : CLASSES) {
      Map<String, Integer> ids = ids(type);
      assertFalse(type.getName() + " declares no IDs", ids.isEmpty());
      String previous = "(first)";
      int last = Integer.MIN_VALUE;
      for (Map.Entry<String, Integer> id : ids.entrySet()) {
        String where = type.getName() + "." + id.getKey();
        // The unsigned shift keeps the top 16 bits, so 0x7f08014c gives 0x7f08.
        assertEquals(where + " prefix", 0x7f08, id.getValue() >>> 16);
        // Sorted iteration means two names sharing one value fail here too.
        assertTrue(where + " does not rise above " + previous, id.getValue() > last);
        previous = id.getKey();
        last = id.getValue();
      }
    }
  }

  @Test
  public void aNameDeclaredInSeveralClassesHasOneNumber() throws Exception {
    Map<String, Integer> seen = new HashMap<>();
    for (Class<?> type : CLASSES) {
      for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
        // `putIfAbsent` returns the first class's value for a repeated name, or null when the name
        // is new.
        Integer earlier = seen.putIfAbsent(id.getKey(), id.getValue());
        if (earlier != null) {
          assertEquals(type.getName() + "." + id.getKey(), earlier, id.getValue());
        }
      }
    }
  }

  @Test
  public void toastIdsSetInTheStaticBlockReadAsSet() {
    // Reads the field directly rather than through reflection.
    assertEquals(0x7f08014c, com.coder.zzq.smartshow.toast.R$drawable.ic_success);
  }
}
