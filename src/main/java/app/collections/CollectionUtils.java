/*
 * Null-tolerant emptiness checks for any Collection: null counts as empty, so isNotEmpty is true
 * only for a non-null collection that has elements.
 */
package app.collections;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public final class CollectionUtils {
   public static final <T extends Collection<?>> boolean isNotEmpty(@Nullable T collection) {
      return !isEmpty(collection);
   }

   public static final <T extends Collection<?>> boolean isEmpty(@Nullable T collection) {
      return collection == null || collection.isEmpty();
   }
}
