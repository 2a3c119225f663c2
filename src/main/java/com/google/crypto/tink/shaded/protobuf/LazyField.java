package com.google.crypto.tink.shaded.protobuf;

import java.util.Iterator;
import java.util.Map;

/**
 * LazyField compares, hashes and prints by the value getValue(null) returns. Equal values therefore give
 * equal hashes.
 */
public final class LazyField extends LazyFieldLite {

  /**
   * Map entry over an entry whose value is a LazyField. Reads go through getValue(null), and writes
   * replace the message in place.
   */
  public static final class LazyEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> entry;

    public LazyEntry(Map.Entry<K, LazyField> entry) {
      this.entry = entry;
    }

    // Not meant to be called; always throws.
    public LazyEntry() {
      throw null;
    }

    @Override
    public K getKey() {
      return this.entry.getKey();
    }

    @Override
    public Object getValue() {
      LazyField field = this.entry.getValue();
      // A null LazyField reads as a null value instead of throwing.
      if (field == null) {
        return null;
      }
      return field.getValue(null);
    }

    @Override
    public Object setValue(Object value) {
      // Any value that is not a MessageLite is rejected before the field changes, and this
      // includes null.
      if (!(value instanceof MessageLite)) {
        throw new IllegalArgumentException(
            "LazyField now only used for MessageSet, "
                + "and the value of MessageSet must be an instance of MessageLite");
      }
      LazyField field = this.entry.getValue();
      MessageLite newValue = (MessageLite) value;
      // b is cleared whenever a is replaced. The returned old a may be null.
      MessageLite oldValue = field.setValue(newValue);
      return oldValue;
    }
   }

  /**
   * Wraps an iterator over field entries and exposes each entry whose value is a LazyField
   * as a LazyEntry.
   */
  public static final class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
    public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
      this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
      return iterator.hasNext();
    }

    @Override
    public Map.Entry<K, Object> next() {
      Map.Entry<K, Object> entry = iterator.next();
      // Only LazyField values are wrapped. Any other entry is returned as it is.
      if (entry.getValue() instanceof LazyField) {
          return new LazyEntry<>((Map.Entry<K, LazyField>) (Map.Entry) entry);
      }
      return entry;
    }

    @Override
    public void remove() {
      iterator.remove();
    }
    public final Iterator<Map.Entry<K, Object>> iterator;
  }

  @Override
  public boolean equals(Object obj) {
    return getValue(null).equals(obj);
  }

  @Override
  public int hashCode() {
    return getValue(null).hashCode();
  }

  @Override
  public String toString() {
    return getValue(null).toString();
  }
}
